// Stand-in for Minecraft's ScoreAccess (yarn: net.minecraft.scoreboard.ScoreAccess), only what the mod calls.
package net.minecraft;

public interface class_9014 {
	int method_55409();
}
