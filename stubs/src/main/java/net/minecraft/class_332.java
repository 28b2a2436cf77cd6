// Stand-in for Minecraft's DrawContext (yarn: net.minecraft.client.gui.DrawContext): paints a window image and keeps the strings drawn.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public final class class_332 {
	private static final int SCALE = 2;

	public final BufferedImage image;
	public final List<String> drawn = new ArrayList<>();
	private final Graphics2D g;

	/**
	 * Paints an AWT image at double scale with a sans-serif font, not Minecraft's.
	 */
	public class_332(int width, int height) {
		image = new BufferedImage(width * SCALE, height * SCALE, BufferedImage.TYPE_INT_ARGB);
		g = image.createGraphics();
		g.scale(SCALE, SCALE);
		g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 8));
	}

	/**
	 * Corners must be in order: a reversed pair draws nothing, while Minecraft's fill swaps them.
	 */
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		g.setColor(new Color(color, true));
		g.fillRect(x1, y1, x2 - x1, y2 - y1);
	}

	public int method_27535(class_310.class_327 textRenderer, class_2561 text, int x, int y, int color) {
		String s = text.getString();
		drawn.add(s);
		g.setColor(new Color((color & 0xFCFCFC) >> 2 | color & 0xFF000000, true));
		g.drawString(s, x + 1, y + 8);
		g.setColor(new Color(color, true));
		g.drawString(s, x, y + 7);
		return x + g.getFontMetrics().stringWidth(s);
	}

	public void method_27534(class_310.class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		method_27535(textRenderer, text, centerX - g.getFontMetrics().stringWidth(text.getString()) / 2, y, color);
	}

	/** A blank 16 x 16 placeholder for the item, noted as [id]. */
	public void method_51445(class_1799 stack, int x, int y) {
		drawn.add("[" + stack.item + "]");
		method_25294(x, y, x + 16, y + 16, 0xFFC6C6C6);
	}
}
