// Stand-in for Minecraft's Screen (yarn: net.minecraft.client.gui.screen.Screen), only what the mod calls.
package net.minecraft;

/**
 * Unlike Minecraft's Screen, base render draws no child widgets and base clicks reach no child
 * element.
 */
public abstract class class_437 {
	public final class_2561 title;
	protected int field_22789;
	protected int field_22790;
	protected class_310.class_327 field_22793;
	private class_310 client;

	protected class_437(class_2561 title) {
		this.title = title;
	}

	public final void init(class_310 client, int width, int height) {
		this.client = client;
		field_22789 = width;
		field_22790 = height;
		field_22793 = client.field_1772;
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
	}

	public void method_52752(class_332 ctx) {
		ctx.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
	}

	public void method_25419() {
		client.method_1507(null);
	}

	public boolean method_25402(class_11909 click, boolean doubled) {
		return false;
	}

	public boolean method_25421() {
		return true;
	}
}
