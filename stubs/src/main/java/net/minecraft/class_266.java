// Stand-in for Minecraft's ScoreboardObjective (yarn: net.minecraft.scoreboard.ScoreboardObjective): its scores by holder name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_266 {
	public final Map<String, Integer> scores = new HashMap<>();
}
