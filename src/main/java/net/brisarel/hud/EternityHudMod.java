/*
 * Sends five scoreboard values to each player in the OneBlock world every tenth server tick.
 * onInitialize first registers the payload type, then hooks a tick listener. The listener counts
 * ticks in the shared static counter and calls sync for each player whose world id equals
 * ONEBLOCK_DIM. sync reads each oneblock.* objective through read and packs the results into one
 * SyncObHudS2CPayload.
 */
package net.brisarel.hud;

import net.brisarel.hud.network.SyncObHudS2CPayload;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Eternity HUD — solo el overlay de Stats de OneBlock.
 * Cada 10 ticks envia un unico sync S2C con los 5 marcadores oneblock.* a los jugadores
 * que estan en la dimension OneBlock.
 */
public final class EternityHudMod implements ModInitializer {
    public static final String MOD_ID = "eternityhud";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static final class_2960 ONEBLOCK_DIM = class_2960.method_60655("eternityhub", "oneblock");
    private static int tick = 0;

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playS2C().register(SyncObHudS2CPayload.ID, SyncObHudS2CPayload.CODEC);
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tick++;
            // Nine ticks in ten return here; for example, tick 7 leaves remainder 7 and is
            // skipped, while tick 20 leaves 0 and sends.
            if (tick % 10 != 0) return;
            for (class_3222 p : server.method_3760().method_14571()) {
                if (!p.method_51469().method_27983().method_29177().equals(ONEBLOCK_DIM)) continue;
                sync(p);
            }
        });
        LOGGER.info("Eternity HUD {} listo (sync S2C de stats OB)", "1.0.1");
    }

    public static void sync(class_3222 p) {
        class_269 sb = p.method_51469().method_14170();
        int coins = read(sb, p, "oneblock.coins");
        // A missing objective reads as 0, so the phase is raised to at least 1 and max to at least
        // 0.
        int phase = Math.max(1, read(sb, p, "oneblock.phase"));
        int prog = read(sb, p, "oneblock.prog");
        int max = Math.max(0, read(sb, p, "oneblock.max"));
        int total = read(sb, p, "oneblock.total");
        ServerPlayNetworking.send(p, new SyncObHudS2CPayload(coins, phase, prog, max, total));
    }

    private static int read(class_269 sb, class_3222 p, String name) {
        class_266 o = sb.method_1170(name);
        // A missing objective yields 0 instead of failing, so a server without these objectives
        // still sends zeros, with phase 1.
        if (o == null) return 0;
        return sb.method_1180(p, o).method_55409();
    }
}
