// Stand-in for Fabric Loader and the game's loop: boots the mod from fabric.mod.json and runs a player's actions from the console.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

import javax.imageio.ImageIO;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_11909;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_5454;
import net.minecraft.class_5819;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public final class Game {
	private static boolean booted;

	public final MinecraftServer server;
	public final class_310 client = new class_310();
	public final class_3222 player;
	private class_332 frame;
	private final PrintStream out;
	private final class_5819 random = new class_5819(0);
	private int mouseX, mouseY, messagesShown, eventsShown;
	private class_2338 sleepingPos;

	/** Builds the server and the client, and one player who joins the overworld at its spawn. */
	public Game(Path worldDir, PrintStream out) throws Exception {
		this.out = out;
		boot();
		server = new MinecraftServer(worldDir);
		class_3218 overworld = server.method_30002();
		player = new class_3222(overworld, "Jugador");
		class_2338 spawn = overworld.method_74854().method_74897();
		player.method_61275(new class_5454(overworld, new class_243(spawn.x() + 0.5, spawn.y(), spawn.z() + 0.5),
				class_243.field_1353, 0, 0, class_5454.field_52245));
		server.players.add(player);
		client.field_1724 = player;
		client.field_1687 = overworld;
		join();
		out.print(report(new StringBuilder()));
	}

	/** What Fabric Loader does, once a process: every main entrypoint, then every client one. */
	private static synchronized void boot() throws Exception {
		if (booted) return;
		booted = true;
		Objects.requireNonNull(class_1802.field_8270); // vanilla's registrations come first
		JsonObject entrypoints;
		// Only the first fabric.mod.json on the classpath is read; Fabric Loader reads one per
		// mod.
		try (Reader reader = new InputStreamReader(Objects.requireNonNull(Game.class.getResourceAsStream("/fabric.mod.json")), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// Entries must be plain class-name strings and both arrays must exist; Fabric Loader also
		// takes object entries with an adapter, and missing lists.
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		for (JsonElement client : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
		}
	}

	public void join() {
		// The packet sender is null here, where Fabric API passes a real one.
		ServerPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(new ServerPlayConnectionEvents.class_3244(player), null, server));
		runTasks();
	}

	/** Runs one console action, then the queued tasks; prints and returns what the player sees. */
	public String run(String line) {
		StringBuilder sb = new StringBuilder();
		try {
			act(line.trim(), line.trim().split(" +"), sb);
		} catch (Exception e) {
			sb.append("error: ").append(e.getMessage()).append('\n');
		}
		runTasks();
		out.print(report(sb));
		return sb.toString();
	}

	private void act(String line, String[] a, StringBuilder sb) throws Exception {
		class_3218 world = player.method_51469();
		class_1799 held = player.method_5998(class_1268.MAIN_HAND);
		switch (a[0]) {
			case "inv" -> {
				for (int i = 0; i < player.method_31548().method_5439(); i++) {
					class_1799 stack = player.method_31548().method_5438(i);
					if (stack.method_7960()) continue;
					class_2561 name = stack.method_58694(class_9334.field_49631);
					sb.append(i).append(": ").append(stack.item).append(" x").append(stack.count)
							.append(name == null ? "" : " \"" + name.getString() + "\"").append('\n');
				}
			}
			case "hold" -> player.method_31548().selected = Integer.parseInt(a[1]);
			case "give" -> player.method_31548().method_7394(new class_1799(Objects.requireNonNull(class_7923.field_41178.get(class_2960.parse(a[1])), "unknown item")));
			case "tab" -> {
				ItemGroupEvents.FabricItemGroupEntries entries = new ItemGroupEvents.FabricItemGroupEntries();
				ItemGroupEvents.modifyEntriesEvent(a[1].equals("tools") ? class_7706.field_41060 : class_7706.field_40195)
						.listeners.forEach(l -> l.modifyEntries(entries));
				sb.append("tab ").append(a[1]).append(": ").append(entries.items).append('\n');
			}
			case "use" -> {
				if (!held.method_7960()) sb.append("use ").append(held.item).append(": ").append(held.item.method_7836(world, player, class_1268.MAIN_HAND)).append('\n');
			}
			case "sneak" -> sb.append("sneaking: ").append(player.sneaking = !player.sneaking).append('\n');
			case "move" -> {
				mouseX = Integer.parseInt(a[1]);
				mouseY = Integer.parseInt(a[2]);
			}
			case "click" -> {
				render(false);
				if (client.field_1755 != null) {
					client.field_1755.method_25402(new class_11909(mouseX, mouseY, a.length > 1 ? Integer.parseInt(a[1]) : 0), false);
				}
			}
			case "shot" -> {
				render(false);
				ImageIO.write(frame.image, "png", Path.of(a[1]).toFile());
				sb.append("shot ").append(a[1]).append(": ").append(String.join(" | ", frame.drawn)).append('\n');
			}
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
					// Only END_SERVER_TICK fires; Fabric API also fires START_SERVER_TICK before
					// each tick.
					server.method_3738().forEach(w -> w.method_29199(w.method_8532() + 1));
					ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.onEndTick(server));
					runTasks();
				}
				render(true);
			}
			case "sleep" -> {
				long dayTime = world.method_8532() % 24000L;
				boolean vanilla = dayTime >= 12542 && dayTime <= 23459 || world.method_8546();
				class_1269 result = class_1269.field_5811;
				for (EntitySleepEvents.AllowSleepTime l : EntitySleepEvents.ALLOW_SLEEP_TIME.listeners) {
					result = l.allowSleepTime(player, player.method_24515(), vanilla);
					if (result != class_1269.field_5811) break;
				}
				boolean allowed = result == class_1269.field_5811 ? vanilla : result == class_1269.field_5812;
				// No bed is needed and START_SLEEPING never fires, unlike the game with Fabric
				// API.
				sleepingPos = allowed ? player.method_24515() : null;
				sb.append(allowed ? "sleeping\n" : "you can sleep only at night or during thunderstorms\n");
			}
			case "wake" -> {
				if (sleepingPos != null) EntitySleepEvents.STOP_SLEEPING.listeners.forEach(l -> l.onStopSleeping(player, sleepingPos));
				sleepingPos = null;
			}
			case "break" -> {
				class_2338 pos = pos(a);
				class_2680 state = world.method_8320(pos);
				// No drops, afterBreak or Fabric block-break events follow, though the game runs
				// them.
				state.method_26204().method_9576(world, pos, state, player);
				world.method_8501(pos, class_2246.AIR.method_9564());
			}
			case "mine" -> {
				class_2680 state = world.method_8320(pos(a));
				sb.append("speed ").append(held.item.method_58404(held, state)).append(", drops ").append(held.item.method_58405(held, state)).append('\n');
			}
			case "where" -> sb.append(String.format("%s %.2f %.2f %.2f time %d %s%n", world.method_27983().method_29177(), player.x, player.y, player.z,
					world.method_8532(), world.method_8546() ? "thunder" : world.method_8419() ? "rain" : "clear"));
			default -> {
				if (!line.startsWith("/")) throw new IllegalArgumentException("unknown action: " + a[0]);
				sb.append("-> ").append(server.method_3734().method_9235().execute(line.substring(1), player.method_64396().method_9206(4))).append('\n');
			}
		}
	}

	private static class_2338 pos(String[] a) {
		return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
	}

	/** A client frame: the HUD callbacks, then the open screen at the mouse. */
	private void render(boolean displayTicks) {
		class_3218 world = player.method_51469();
		client.field_1687 = world;
		if (displayTicks) {
			// Every non-air block within 8 gets a display tick per frame; the game's client
			// samples random positions in a wider range.
			for (int dx = -8; dx <= 8; dx++) for (int dy = -8; dy <= 8; dy++) for (int dz = -8; dz <= 8; dz++) {
				class_2338 pos = player.method_24515().method_10069(dx, dy, dz);
				class_2680 state = world.method_8320(pos);
				if (!state.method_26215()) state.method_26204().method_9496(state, world, pos, random);
			}
		}
		frame = new class_332(class_310.WIDTH, class_310.HEIGHT);
		HudRenderCallback.EVENT.listeners.forEach(l -> l.onHudRender(frame, 0));
		if (client.field_1755 != null) client.field_1755.method_25394(frame, mouseX, mouseY, 0);
	}

	private void runTasks() {
		// Server and client tasks share this one thread, server queue first, until both are empty;
		// the game runs them on separate threads.
		for (Runnable task; (task = server.tasks.poll()) != null || (task = client.tasks.poll()) != null; ) task.run();
		client.field_1687 = player.method_51469();
	}

	/** The player's new chat and action-bar lines, the open screen, and the new sounds and particles. */
	private String report(StringBuilder sb) {
		List<String> messages = player.messages;
		messages.subList(messagesShown, messages.size()).forEach(m -> sb.append(m).append('\n'));
		messagesShown = messages.size();
		if (client.field_1755 != null) sb.append("[screen] ").append(client.field_1755.title.getString()).append('\n');
		server.events.subList(eventsShown, server.events.size()).forEach(e -> sb.append(e).append('\n'));
		eventsShown = server.events.size();
		return sb.toString();
	}

	public static void main(String[] args) throws Exception {
		Game game = new Game(Path.of(args.length > 0 ? args[0] : "run/world"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			if (!line.isBlank()) game.run(line);
		}
	}
}
