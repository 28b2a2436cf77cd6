package net.brisarel.hub.server;

import net.brisarel.hub.EternityHubMod;
import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Reglas de sueño en la dimensión One Block.
 *
 * ALLOW_SLEEP_TIME:
 *   Fuera de One Block no interviene.
 *   En One Block permite dormir si vanilla lo permite, de noche o con tormenta;
 *   de día y sin tormenta lo impide.
 *
 * STOP_SLEEPING:
 *   Al despertar en One Block, si es de noche avanza el tiempo a la mañana.
 */
public final class OneBlockSleepHandler {

    private OneBlockSleepHandler() {}

    public static void register() {
        // Intercepta todo intento de dormir: controla si se puede o no
        EntitySleepEvents.ALLOW_SLEEP_TIME.register((player, sleepingPos, vanillaResult) -> {
            if (!isOneBlock(player)) {
                return class_1269.field_5811;
            }

            // A sleep that vanilla already accepts stays allowed here.
            if (vanillaResult)
                return class_1269.field_5812;

            class_1937 world = player.method_73183();
            // Time within the current day. A world time of 36600 gives 12600, which is at or after
            // 12541 and counts as night.
            long dayTime = world.method_8532() % 24000L;

            // De noche o con tormenta se permite dormir
            if (dayTime >= 12541L
                    || world.method_8546()) {
                return class_1269.field_5812;
            }

            // Por defecto, se impide intentar dormir de día
            return class_1269.field_5814;
        });

        // Al despertar: avanzar el tiempo a las 7:00 AM
        EntitySleepEvents.STOP_SLEEPING.register((entity, sleepingPos) -> {
            // Fires on every wake-up in One Block, including ones that did not follow a full
            // night.
            if (entity instanceof class_3222 player && isOneBlock(player)) {
                skipToMorning(player.method_51469());
            }
        });
    }

    private static boolean isOneBlock(class_1657 player) {
        class_1937 world = player.method_73183();
        // Client-side worlds never match, so both listeners only act on the server.
        return !world.method_8608()
                && world.method_27983().method_29177().equals(EternityHubMod.ONEBLOCK_DIM);
    }

    /** Si es de noche, avanza el tiempo a las 7:00 AM (tick 1000); si llueve, limpia el clima. */
    private static void skipToMorning(class_3218 world) {
        long dayTime = world.method_8532() % 24000L;
        if (dayTime >= 12541L) {
            world.method_29199(world.method_8532() - dayTime + 24000L + 1000L);
        }

        if (world.method_8419()) {
            world.method_27910(0, 0, false, false);
        }
    }
}
