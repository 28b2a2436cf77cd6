// Stand-in for Minecraft's Click (yarn: net.minecraft.client.gui.Click): a mouse click, x, y and the button.
package net.minecraft;

public record class_11909(double x, double y, int method_74245) {
}
