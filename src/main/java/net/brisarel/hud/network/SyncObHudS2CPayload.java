/*
 * Carries the five OneBlock stat values from server to client in one packet, under the
 * eternityhud:sync_stats id.
 */
package net.brisarel.hud.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Payload S2C de Eternity HUD: los 5 valores de stats de OneBlock en un unico paquete.
 */
public record SyncObHudS2CPayload(int coins, int phase, int prog, int max, int total) implements class_8710 {
    public static final class_8710.class_9154<SyncObHudS2CPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("eternityhud", "sync_stats"));
    /**
     * Writes the five ints in the order listed and reads them back through the record constructor
     * in that order; swapping two pairs would swap those fields on the receiving side.
     */
    public static final class_9139<class_9129, SyncObHudS2CPayload> CODEC = class_9139.method_56906(
            class_9135.field_48550, SyncObHudS2CPayload::coins,
            class_9135.field_48550, SyncObHudS2CPayload::phase,
            class_9135.field_48550, SyncObHudS2CPayload::prog,
            class_9135.field_48550, SyncObHudS2CPayload::max,
            class_9135.field_48550, SyncObHudS2CPayload::total,
            SyncObHudS2CPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Returns ID so the networking layer can match this payload to the type registered with
        // CODEC.
        return ID;
    }
}
