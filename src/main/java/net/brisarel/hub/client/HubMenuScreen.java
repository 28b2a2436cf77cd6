package net.brisarel.hub.client;

import net.brisarel.hub.network.HubActionC2SPayload;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_11909;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/** Menú central "Eternity Hub". */
@Environment(EnvType.CLIENT)
public class HubMenuScreen extends class_437 {

	/**
	 * Panel size in GUI pixels. Rows, the close button and the halo offsets are all laid out
	 * against W and H.
	 */
	private static final int W = 320;
	private static final int H = 236;

	private int panelLeft;
	private int panelTop;
	/**
	 * Element under the mouse, rebuilt every frame by render: 0-2 are the rows, 3 is close, -1 is
	 * none. Clicks read it, so a click acts on the last drawn frame's hover.
	 */
	private int hovered = -1;

	private final class_1799 iconOb = new class_1799(class_1802.field_8270);
	private final class_1799 iconShop = new class_1799(class_1802.field_8695);
	private final class_1799 iconWorld = new class_1799(class_1802.field_8789);

	public HubMenuScreen() {
		super(class_2561.method_43470("Eternity Hub"));
	}

	@Override
	protected void method_25426() {
		// Centres the panel and is recomputed on every init. With a 300px-wide window, panelLeft
		// is -10 and the panel spills off screen.
		this.panelLeft = (this.field_22789 - W) / 2;
		this.panelTop  = (this.field_22790 - H) / 2;
	}

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		this.method_52752(ctx);

		// tiempo para el pulso del halo dorado
		long t = System.currentTimeMillis();
		// The period is 3 s and pulse runs 0..1. For example, t%3000=750 gives sin(π/2)=1, so
		// pulse=1.
		float pulse = 0.5f + 0.5f * (float) Math.sin((t % 3000L) / 3000.0f * Math.PI * 2);

		int x0 = panelLeft, y0 = panelTop;

		// fondo con brillo dorado pulsante detrás (halo)
		int haloA = 0x18 + (int) (0x22 * pulse);
		// Halo alpha runs 0x18..0x3A (24..58) with pulse and is shifted into the top byte of the
		// ARGB colour.
		fillRound(ctx, x0 - 6, y0 - 6, W + 12, H + 12, (haloA << 24) | 0x00D4AF37);

		// cuerpo: dos capas oscuras semitransparentes
		fillRound(ctx, x0, y0, W, H, 0xE0080A10);
		fillRound(ctx, x0 + 1, y0 + 1, W - 2, H - 2, 0xCC12161F);

		// franja de cabecera y borde dorado suave
		ctx.method_25294(x0 + 8, y0 + 2, x0 + W - 8, y0 + 36, 0x331C2438);
		borderSoft(ctx, x0, y0, W, H, 0x66D4AF37);

		// título centrado luminoso
		ctx.method_27534(field_22793, class_2561.method_43470("ETERNITY"),
				this.field_22789 / 2, y0 + 12, 0xFFE8C547);
		ctx.method_27534(field_22793, class_2561.method_43470("¿A dónde vas?"),
				this.field_22789 / 2, y0 + 24, 0xFF9AA3B5);

		// 3 filas con icono, acento de color y resaltado al pasar el ratón
		int rowY = y0 + 44;
		// Later checks overwrite earlier ones. Rows are 42 tall and placed 48 apart, so at most
		// one matches, and the close button is tested last.
		hovered = -1;
		if (drawRow(ctx, mouseX, mouseY, 0, rowY, iconOb, "One Block", "Tu isla · inventario aparte", 0xFF3DDC97) >= 0) hovered = 0;
		if (drawRow(ctx, mouseX, mouseY, 1, rowY + 48, iconShop, "Tienda", "Compra y vende lo que quieras", 0xFFE0B84A) >= 0) hovered = 1;
		if (drawRow(ctx, mouseX, mouseY, 2, rowY + 96, iconWorld, "Mi mundo", "Vuelve a tu cama (o al spawn)", 0xFF6EA8FF) >= 0) hovered = 2;

		// botón cerrar pequeño y tenue, fijo
		int cbx = x0 + W / 2 - 36, cby = y0 + H - 30;
		// The hit box uses the same 72x18 rectangle that is drawn below.
		boolean hoverClose = mouseX >= cbx && mouseX < cbx + 72 && mouseY >= cby && mouseY < cby + 18;
		if (hoverClose) hovered = 3;
		fillRound(ctx, cbx, cby, 72, 18, hoverClose ? 0xAA3A2030 : 0x66141820);
		borderSoft(ctx, cbx, cby, 72, 18, hoverClose ? 0xAAFF8FA3 : 0x44FFFFFF);
		ctx.method_27534(field_22793, class_2561.method_43470("Cerrar"),
				cbx + 36, cby + 5, hoverClose ? 0xFFFFC6D0 : 0xFFB0B8C8);

		super.method_25394(ctx, mouseX, mouseY, delta);
	}

	/** Dibuja una fila de menú con icono y acento de color. */
	private int drawRow(class_332 ctx, int mouseX, int mouseY, int idx, int y, class_1799 icon,
						String title, String sub, int accent) {
		// Rows are inset 14px on each side. A height of 42 with the 48px spacing leaves a 6px gap
		// between rows.
		int rowX = panelLeft + 14, rowW = W - 28, rowH = 42;
		boolean hover = mouseX >= rowX && mouseX < rowX + rowW && mouseY >= y && mouseY < y + rowH;

		// fondo, borde y acento lateral
		fillRound(ctx, rowX, y, rowW, rowH, hover ? 0xEE1A2230 : 0xBB141A24);
		ctx.method_25294(rowX + 2, y + 6, rowX + 5, y + rowH - 6, accent); // barra de acento a la izquierda
		if (hover) {
			ctx.method_25294(rowX + 5, y + 2, rowX + rowW - 2, y + rowH - 2, 0x22FFFFFF);
			borderSoft(ctx, rowX, y, rowW, rowH, accent);
		} else {
			borderSoft(ctx, rowX, y, rowW, rowH, 0x33FFFFFF);
		}

		// icono sobre un recuadro oscuro
		fillRound(ctx, rowX + 12, y + 9, 24, 24, 0x66000000);
		ctx.method_51445(icon, rowX + 16, y + 13);
		ctx.method_27535(field_22793, class_2561.method_43470(title), rowX + 44, y + 11, 0xFFF2F4F8);
		ctx.method_27535(field_22793, class_2561.method_43470(sub), rowX + 44, y + 23, 0xFF8B93A7);

		// flecha "▶" en la derecha al hover
		if (hover) ctx.method_27535(field_22793, class_2561.method_43470("▶"), rowX + rowW - 18, y + 15, accent);

		// Returns idx when hovered and -1 otherwise; render compares it with >= 0.
		return hover ? idx : -1;
	}

	/** Relleno con esquinas suavizadas dibujadas como rectángulos superpuestos. */
	private static void fillRound(class_332 ctx, int x, int y, int w, int h, int color) {
		// Three rectangles (inset 2 horizontally, 2 vertically, 1 both) leave a small notch at
		// each corner. Translucent colours stack where they overlap, so the interior comes out
		// denser than the edges.
		ctx.method_25294(x + 2, y, x + w - 2, y + h, color);
		ctx.method_25294(x, y + 2, x + w, y + h - 2, color);
		ctx.method_25294(x + 1, y + 1, x + w - 1, y + h - 1, color);
	}

	/** Borde fino (1px) sin las esquinas. */
	private static void borderSoft(class_332 ctx, int x, int y, int w, int h, int color) {
		ctx.method_25294(x + 2, y, x + w - 2, y + 1, color);           // top
		ctx.method_25294(x + 2, y + h - 1, x + w - 2, y + h, color);   // bottom
		ctx.method_25294(x, y + 2, x + 1, y + h - 2, color);           // left
		ctx.method_25294(x + w - 1, y + 2, x + w, y + h - 2, color);   // right
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubled) {
		// Only button 0 triggers menu actions; any other button gets the default handling.
		if (click.method_74245() != 0) return super.method_25402(click, doubled);
		switch (hovered) {
			// The payload is sent and the screen closes at once, without waiting for any reply.
			case 0 -> { ClientPlayNetworking.send(new HubActionC2SPayload(HubActionC2SPayload.ONEBLOCK)); this.method_25419(); return true; }
			case 1 -> { ClientPlayNetworking.send(new HubActionC2SPayload(HubActionC2SPayload.SHOP)); this.method_25419(); return true; }
			case 2 -> { ClientPlayNetworking.send(new HubActionC2SPayload(HubActionC2SPayload.LOBBY)); this.method_25419(); return true; }
			case 3 -> { this.method_25419(); return true; }
			default -> { return super.method_25402(click, doubled); }
		}
	}

	@Override
	public boolean method_25421() {
		return false; // no pausa el mundo al abrir el menú central
	}
}
