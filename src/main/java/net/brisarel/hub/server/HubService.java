/*
 * Runs the hub menu flow on the server. A join hook hands out the menu item and a hint, and a
 * network action picks One Block, the shop command or the lobby. The two trips swap the player
 * between two saved inventories. Going to One Block stores the overworld respawn point and the
 * lobby inventory, loads the one-block inventory, builds a platform at a per-player island
 * position and teleports there. Going back reverses these steps and restores the respawn point
 * before choosing a bed or world-spawn target. Inventories and respawn points persist as NBT files
 * under an eternityhub folder in the world save, keyed by the player's id string.
 */
package net.brisarel.hub.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import net.brisarel.hub.EternityHubMod;
import net.brisarel.hub.network.HubActionC2SPayload;
import net.brisarel.hub.network.OpenHubS2CPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2505;
import net.minecraft.class_2507;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5217;
import net.minecraft.class_5218;
import net.minecraft.class_5321;
import net.minecraft.class_5454;
import net.minecraft.class_6903;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public final class HubService {

    private HubService() {}

    /**
     * Makes sure the menu item exists, then sends one of two chat messages depending on whether
     * the player is already in the One Block dimension, so a player who reconnects inside One
     * Block is pointed back to the lobby.
     */
    public static void onJoin(class_3222 player) {
        giveMenuIfMissing(player);
        if (isOneBlockWorld(player.method_51469())) {
            player.method_7353(
                    class_2561.method_43470("[Hub] ").method_27692(class_124.field_1076)
                            .method_10852(class_2561.method_43470("Estás en One Block. Usa el Menu Eternity para volver al lobby.")
                                    .method_27692(class_124.field_1080)),
                    false);
        } else {
            player.method_7353(
                    class_2561.method_43470("[Hub] ").method_27692(class_124.field_1065)
                            .method_10852(class_2561.method_43470("Usa el ").method_27692(class_124.field_1068))
                            .method_10852(class_2561.method_43470("Menu Eternity").method_27692(class_124.field_1054))
                            .method_10852(class_2561.method_43470(" (clic derecho) para One Block, Tienda o Lobby.")
                                    .method_27692(class_124.field_1068)),
                    false);
        }
    }

    /**
     * Scans every inventory slot and stops at the first stack of the menu item, so a second copy
     * is never added; only when none is found does it insert a new stack with a custom display
     * name.
     */
    public static void giveMenuIfMissing(class_3222 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            if (player.method_31548().method_5438(i).method_31574(EternityHubMod.MENU_ITEM)) {
                return;
            }
        }
        class_1799 menu = new class_1799(EternityHubMod.MENU_ITEM);
        menu.method_57379(class_9334.field_49631,
                class_2561.method_43470("Menu Eternity")
                        .method_27695(class_124.field_1065, class_124.field_1067));
        player.method_31548().method_7394(menu);
    }

    /**
     * The server only signals the client to open its screen; the player's choice comes back as an
     * action code through handleAction.
     */
    public static void openMenu(class_3222 player) {
        ServerPlayNetworking.send(player, new OpenHubS2CPayload());
    }

    /**
     * Maps the action codes from the client payload to a trip or the shop; any other value is
     * ignored without a message.
     */
    public static void handleAction(class_3222 player, int action) {
        switch (action) {
            case HubActionC2SPayload.ONEBLOCK -> goOneBlock(player);
            case HubActionC2SPayload.SHOP -> openShop(player);
            case HubActionC2SPayload.LOBBY -> goLobby(player);
            default -> {
            }
        }
    }

    private static void openShop(class_3222 player) {
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) {
            return;
        }
        try {
            // The command runs with a source built from the player at permission level 2 rather
            // than the player's own level.
            var source = player.method_64396().method_9217().method_9206(2);
            server.method_3734().method_9235().execute("obshop", source);
        } catch (Exception e) {
            player.method_7353(
                    class_2561.method_43470("[Hub] ").method_27692(class_124.field_1061)
                            .method_10852(class_2561.method_43470("Tienda no disponible (instala Eternity Shop o usa /obshop).")
                                    .method_27692(class_124.field_1080)),
                    false);
        }
    }

    private static void goOneBlock(class_3222 player) {
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) {
            return;
        }
        // Looks up the One Block world by its registry key; when that dimension is not loaded the
        // result is null and the trip stops before any state changes.
        class_3218 dest = server.method_3847(class_5321.method_29179(class_7924.field_41223, EternityHubMod.ONEBLOCK_DIM));
        if (dest == null) {
            player.method_7353(
                    class_2561.method_43470("[Hub] Dimension One Block no cargada.").method_27692(class_124.field_1061), false);
            return;
        }
        // Refusing a second trip from inside One Block matters because the steps below would save
        // the one-block inventory into the lobby file.
        if (isOneBlockWorld(player.method_51469())) {
            player.method_7353(
                    class_2561.method_43470("[Hub] Ya estás en One Block.").method_27692(class_124.field_1054), false);
            return;
        }

        // The respawn point is stored and the save_pos function runs before anything else changes,
        // while the player is still in the lobby.
        saveOverworldRespawn(player);
        runDatapack(player, "oneblock:util/save_pos");
        // Swap: save the lobby items, empty the inventory, then load the one-block file; if that
        // file does not exist yet, loadInventory returns without changes and the player arrives
        // with an empty inventory.
        saveInventory(player, "lobby");
        clearInventory(player);
        loadInventory(player, "oneblock");
        syncInventory(player);
        // Plataforma de la isla y TP encima, centrado, antes de la función de entrada.
        class_2338 island = islandPos(player);
        ensurePlatform(dest, island);
        // Lands the player at block centre two blocks above the island position; with an island at
        // y 64 the player appears at y 66, on top of the block that ensurePlatform sets at y 65.
        teleportTo(player, dest, island.method_10263() + 0.5, island.method_10264() + 2, island.method_10260() + 0.5);
        // The join function runs after arrival, then the menu item is checked again and the
        // inventory synced again so the client shows the final contents.
        runDatapack(player, "oneblock:join");
        giveMenuIfMissing(player);
        syncInventory(player);
        player.method_7353(
                class_2561.method_43470("[Hub] ").method_27692(class_124.field_1076)
                        .method_10852(class_2561.method_43470("Bienvenido a One Block (inventario separado).")
                                .method_27692(class_124.field_1068)),
                false);
    }

    private static void goLobby(class_3222 player) {
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) {
            return;
        }
        class_3218 overworld = server.method_30002();
        // Only a player in One Block switches back; anywhere else the inventory is already the
        // lobby one, so saving it as the one-block slot would lose it.
        if (!isOneBlockWorld(player.method_51469())) {
            player.method_7353(
                    class_2561.method_43470("[Hub] Ya estás en el lobby.").method_27692(class_124.field_1054), false);
            return;
        }

        // Session cleanup runs while the one-block inventory is still in place; then the
        // save-clear-load swap of goOneBlock runs in reverse with the two file slots exchanged.
        leaveOneBlockSession(player);
        saveInventory(player, "oneblock");
        clearInventory(player);
        loadInventory(player, "lobby");
        syncInventory(player);

        teleportToLobby(player, overworld);
        giveMenuIfMissing(player);
        syncInventory(player);

        player.method_7353(
                class_2561.method_43470("[Hub] ").method_27692(class_124.field_1065)
                        .method_10852(class_2561.method_43470("Has vuelto al overworld (cama o spawn).")
                                .method_27692(class_124.field_1068)),
                false);
    }

    /**
     * Restores the saved overworld respawn first so the lookup below sees it, then tries three
     * targets in order: the wake-up position beside an intact bed, the stored respawn block
     * itself, and the world spawn.
     */
    private static void teleportToLobby(class_3222 player, class_3218 overworld) {
        restoreOverworldRespawn(player);

        class_3222.class_10766 respawn = player.method_67564();
        if (respawn != null) {
            class_5217.class_12064 data = respawn.comp_4913();
            // Only a respawn point in the overworld is used; a point in another dimension, or none
            // at all, falls through to world spawn.
            if (data.method_74894().equals(class_1937.field_25179)) {
                class_2338 bedPos = data.method_74897();
                class_2680 state = overworld.method_8320(bedPos);
                // When the block at the respawn point is still a bed, its facing and the player's
                // yaw go to the vanilla wake-up search; an empty result falls through to the raw
                // position below.
                if (state.method_26204() instanceof class_2244) {
                    class_2350 facing = state.method_11654(class_2244.field_11177);
                    Optional<class_243> wake = class_2244.method_9484(
                            class_1299.field_6097, overworld, bedPos, facing, player.method_36454());
                    if (wake.isPresent()) {
                        class_243 p = wake.get();
                        teleportTo(player, overworld, p.field_1352, p.field_1351, p.field_1350);
                        player.method_7353(
                                class_2561.method_43470("[Hub] ").method_27692(class_124.field_1075)
                                        .method_10852(class_2561.method_43470("TP a tu cama.").method_27692(class_124.field_1068)),
                                true);
                        return;
                    }
                }
                // Used when the bed is gone or has no free wake-up spot: block centre with y
                // raised by 0.6, so a respawn block at (10, 70, -4) yields (10.5, 70.6, -3.5).
                teleportTo(player, overworld, bedPos.method_10263() + 0.5, bedPos.method_10264() + 0.6, bedPos.method_10260() + 0.5);
                player.method_7353(
                        class_2561.method_43470("[Hub] ").method_27692(class_124.field_1075)
                                .method_10852(class_2561.method_43470("TP a tu punto de respawn.").method_27692(class_124.field_1068)),
                        true);
                return;
            }
        }

        // Fallback to world spawn: y is the higher of the spawn y and the heightmap top of that
        // column, plus one, so a spawn at y 63 under terrain whose heightmap top is 70 places the
        // player at 71.
        class_2338 spawn = overworld.method_74854().method_74897();
        double x = spawn.method_10263() + 0.5;
        double y = Math.max(spawn.method_10264(),
                overworld.method_8624(class_2902.class_2903.field_13203, spawn.method_10263(), spawn.method_10260())) + 1.0;
        double z = spawn.method_10260() + 0.5;
        teleportTo(player, overworld, x, y, z);
        player.method_7353(
                class_2561.method_43470("[Hub] ").method_27692(class_124.field_1080)
                        .method_10852(class_2561.method_43470("Sin cama → spawn del mundo.").method_27692(class_124.field_1068)),
                true);
    }

    /**
     * Records the current respawn point only when it is in the overworld; a null or
     * other-dimension point leaves any earlier file untouched, so a later restore brings back the
     * last overworld value.
     */
    private static void saveOverworldRespawn(class_3222 player) {
        class_3222.class_10766 respawn = player.method_67564();
        if (respawn == null) {
            return;
        }
        if (!respawn.comp_4913().method_74894().equals(class_1937.field_25179)) {
            return;
        }
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) {
            return;
        }
        try {
            // One file per player under the world save folder holds the block position, yaw, pitch
            // and forced flag, and it is written again on each trip to One Block.
            Path dir = server.method_27050(class_5218.field_24188).resolve("eternityhub").resolve("respawn");
            Files.createDirectories(dir);
            Path file = dir.resolve(player.method_5845() + ".dat");
            var root = new class_2487();
            class_2338 pos = respawn.comp_4913().method_74897();
            root.method_10569("x", pos.method_10263());
            root.method_10569("y", pos.method_10264());
            root.method_10569("z", pos.method_10260());
            root.method_10548("yaw", respawn.comp_4913().comp_4916());
            root.method_10548("pitch", respawn.comp_4913().comp_4917());
            root.method_10556("forced", respawn.comp_3686());
            class_2507.method_30614(root, file);
        } catch (Exception e) {
            EternityHubMod.LOGGER.warn("No se pudo guardar respawn overworld", e);
        }
    }

    /**
     * Reads the file written by saveOverworldRespawn and sets it as the player's overworld
     * respawn; a missing file changes nothing.
     */
    private static void restoreOverworldRespawn(class_3222 player) {
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) {
            return;
        }
        Path file = server.method_27050(class_5218.field_24188).resolve("eternityhub").resolve("respawn")
                .resolve(player.method_5845() + ".dat");
        if (!Files.exists(file)) {
            return;
        }
        try {
            var root = class_2507.method_30613(file, class_2505.method_53898());
            // Absent keys fall back to defaults: 64 for y, 0 for the other numbers and false for
            // forced.
            int x = root.method_10550("x").orElse(0);
            int y = root.method_10550("y").orElse(64);
            int z = root.method_10550("z").orElse(0);
            float yaw = root.method_10583("yaw").orElse(0.0f);
            float pitch = root.method_10583("pitch").orElse(0.0f);
            boolean forced = root.method_10577("forced").orElse(false);
            class_5217.class_12064 spawnPoint = class_5217.class_12064.method_74895(class_1937.field_25179, new class_2338(x, y, z), yaw, pitch);
            player.method_26284(new class_3222.class_10766(spawnPoint, forced), false);
        } catch (Exception e) {
            EternityHubMod.LOGGER.warn("No se pudo restaurar respawn overworld", e);
        }
    }

    /**
     * Clears the One Block session markers. It removes two player tags, discards each entity in
     * every world the server lists that carries either hologram tag, hides the datapack HUD,
     * zeroes the oneblock_leave score and empties the sidebar display slot.
     */
    private static void leaveOneBlockSession(class_3222 player) {
        player.method_5738("oneblock.playing");
        player.method_5738("oneblock.visiting");
        MinecraftServer server = player.method_51469().method_8503();
        if (server != null) {
            for (class_3218 world : server.method_3738()) {
                for (class_1297 entity : world.method_27909()) {
                    if (entity != null && (entity.method_5752().contains("oneblock.holo")
                            || entity.method_5752().contains("oneblock.holo.icon"))) {
                        entity.method_31472();
                    }
                }
            }
        }
        runDatapack(player, "oneblock:hud/hide");
        runCommand(player, "scoreboard players set @s oneblock_leave 0");
        runCommand(player, "scoreboard objectives setdisplay sidebar");
    }

    /**
     * Moves the player to the given world and coordinates with zero velocity, keeping the current
     * yaw and pitch.
     */
    private static void teleportTo(class_3222 player, class_3218 world, double x, double y, double z) {
        class_5454 target = new class_5454(world, new class_243(x, y, z), class_243.field_1353,
                player.method_36454(), player.method_36455(), class_5454.field_52245);
        player.method_61275(target);
    }

    /**
     * Resolves a function id and runs it as the player at permission level 2. The text before the
     * colon is the namespace, so oneblock:join becomes namespace oneblock and path join, while an
     * id without a colon, such as join, would become minecraft:join.
     */
    private static void runDatapack(class_3222 player, String id) {
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) {
            return;
        }
        try {
            int colon = id.indexOf(':');
            class_2960 functionId = colon < 0
                    ? class_2960.method_60655("minecraft", id)
                    : class_2960.method_60655(id.substring(0, colon), id.substring(colon + 1));
            var fn = server.method_3740().method_12905(functionId);
            // A missing function is logged and skipped, so a trip still goes on when the datapack
            // is absent.
            if (fn.isEmpty()) {
                EternityHubMod.LOGGER.warn("Function datapack no encontrada: {}", id);
                return;
            }
            var source = player.method_64396().method_9217().method_9206(2);
            server.method_3740().method_12904(fn.get(), source);
        } catch (Exception e) {
            EternityHubMod.LOGGER.warn("Function datapack falló: {}", id, e);
        }
    }

    /**
     * Uses the same level-2 player source as runDatapack; failures are logged and never shown to
     * the player.
     */
    private static void runCommand(class_3222 player, String command) {
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) {
            return;
        }
        try {
            var source = player.method_64396().method_9217().method_9206(2);
            server.method_3734().method_9235().execute(command, source);
        } catch (Exception e) {
            EternityHubMod.LOGGER.warn("Comando Hub falló: {}", command, e);
        }
    }

    /**
     * Compares the world's dimension id with the One Block id; this single test decides which
     * inventory the player is taken to hold.
     */
    private static boolean isOneBlockWorld(class_1937 world) {
        return world.method_27983().method_29177().equals(EternityHubMod.ONEBLOCK_DIM);
    }

    // Posición de isla derivada del UUID del jugador, alineada a una rejilla de 128 bloques.
    private static class_2338 islandPos(class_3222 player) {
        // Example: hash 0x12345678 has low half 22136, and 22136 % 20000 = 2136, minus 10000 gives
        // -7864; its high half 4660 gives -5340. Integer division truncates toward zero, so these
        // snap to -7808 and -5248, and x and z always stay within -9984 to 9984.
        int hash = player.method_5667().hashCode();
        int x = ((hash & 0xFFFF) % 20000) - 10000;
        int z = (((hash >> 16) & 0xFFFF) % 20000) - 10000;
        // Because division truncates toward zero, -100 and 100 both snap to 0.
        x = (x / 128) * 128;
        z = (z / 128) * 128;
        return new class_2338(x, 64, z);
    }

    /**
     * Builds only when the island centre is air or the block type tested on the right, so an
     * existing island is left alone. It places a 3 by 3 layer one below the centre, the centre
     * block, and one block above it.
     */
    private static void ensurePlatform(class_3218 world, class_2338 center) {
        if (!world.method_8320(center).method_26215() && !world.method_8320(center).method_27852(class_2246.field_9987)) {
            return;
        }
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                world.method_8501(center.method_10069(dx, -1, dz), class_2246.field_10219.method_9564());
            }
        }
        world.method_8501(center, class_2246.field_10219.method_9564());
        world.method_8501(center.method_10084(), class_2246.field_10431.method_9564());
    }

    private static void clearInventory(class_3222 player) {
        player.method_31548().method_5448();
    }

    /**
     * Called after every inventory swap and again after teleport and menu grant, so the client
     * screens reflect the server-side slots.
     */
    private static void syncInventory(class_3222 player) {
        player.field_7498.method_34252();
        player.field_7512.method_7623();
        player.method_31548().method_5431();
    }

    /**
     * Writes only non-empty stacks, each as an entry with its Slot index and encoded Item, under
     * an Items list, using registry-aware ops from the player. A stack that fails to encode is
     * left out without a message.
     */
    private static void saveInventory(class_3222 player, String slot) {
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) {
            return;
        }
        try {
            Path dir = server.method_27050(class_5218.field_24188).resolve("eternityhub").resolve("inv");
            Files.createDirectories(dir);
            Path file = dir.resolve(player.method_5845() + "_" + slot + ".dat");
            class_6903<class_2520> ops = class_6903.method_46632(class_2509.field_11560, player.method_56673());
            var root = new class_2487();
            class_2499 items = new class_2499();
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (!stack.method_7960()) {
                    Optional<class_2520> encoded = class_1799.field_24671.encodeStart(ops, stack).result();
                    if (!encoded.isEmpty()) {
                        var entry = new class_2487();
                        entry.method_10569("Slot", i);
                        entry.method_10566("Item", encoded.get());
                        items.add(entry);
                    }
                }
            }
            root.method_10566("Items", items);
            class_2507.method_30614(root, file);
        } catch (Exception e) {
            EternityHubMod.LOGGER.error("No se pudo guardar inventario {}", slot, e);
        }
    }

    /**
     * Sets slots from the saved entries without clearing first; callers clear beforehand, so slots
     * missing from the file end up empty.
     */
    private static void loadInventory(class_3222 player, String slot) {
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) {
            return;
        }
        Path file = server.method_27050(class_5218.field_24188).resolve("eternityhub").resolve("inv")
                .resolve(player.method_5845() + "_" + slot + ".dat");
        if (!Files.exists(file)) {
            return;
        }
        try {
            var root = class_2507.method_30613(file, class_2505.method_53898());
            class_6903<class_2520> ops = class_6903.method_46632(class_2509.field_11560, player.method_56673());
            var items = root.method_10554("Items").orElse(new class_2499());
            for (int i = 0; i < items.size(); i++) {
                // An entry that is not a compound, lacks a slot, has a slot outside the inventory
                // size or lacks an Item is skipped on its own instead of failing the whole load.
                var entry = items.method_10602(i).orElse(null);
                if (entry == null) {
                    continue;
                }
                int slotIndex = entry.method_10550("Slot").orElse(-1);
                if (slotIndex < 0 || slotIndex >= player.method_31548().method_5439()) {
                    continue;
                }
                class_2520 itemTag = entry.method_10580("Item");
                if (itemTag == null) {
                    continue;
                }
                // A stack that no longer parses becomes the empty stack, so that slot stays
                // cleared.
                class_1799 stack = class_1799.field_24671.parse(ops, itemTag).result()
                        .orElse(class_1799.field_8037);
                player.method_31548().method_5447(slotIndex, stack);
            }
        } catch (IOException e) {
            EternityHubMod.LOGGER.error("No se pudo cargar inventario {}", slot, e);
        }
    }
}
