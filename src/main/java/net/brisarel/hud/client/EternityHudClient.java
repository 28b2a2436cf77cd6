package net.brisarel.hud.client;

import net.brisarel.hud.network.SyncObHudS2CPayload;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Eternity HUD (cliente). Recibe el sync S2C de 5 ints de los marcadores oneblock.* y pinta
 * solo ese panel de Stats mientras el jugador esta en la dimension OneBlock.
 */
@Environment(EnvType.CLIENT)
public final class EternityHudClient implements ClientModInitializer {
    private static final class_2960 ONEBLOCK_DIM = class_2960.method_60655("eternityhub", "oneblock");

    // Stats de OneBlock sincronizados desde el servidor (solo en OneBlock).
    public static int coins = 0, phase = 1, prog = 0, max = 0, total = 0;

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(SyncObHudS2CPayload.ID, (payload, context) -> {
            // execute runs the writes as one task on the client thread, so all five fields change
            // together between frames.
            context.client().execute(() -> {
                coins = payload.coins();
                phase = Math.max(1, payload.phase());
                prog = payload.prog();
                max = Math.max(0, payload.max());
                total = payload.total();
            });
        });
        // Pinta el panel "Eternity OB" (Stats) en el HUD con el sync recibido del servidor.
        HudRenderCallback.EVENT.register((ctx, tickCounter) -> render(ctx));
    }

    private static void render(class_332 ctx) {
        class_310 mc = class_310.method_1551();
        // Draw nothing until a player and a world exist.
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        if (mc.field_1690.field_1842) return;
        if (mc.field_1755 != null) return;
        // Outside the OneBlock dimension the panel is hidden, but the last synced values are kept.
        if (!mc.field_1687.method_27983().method_29177().equals(ONEBLOCK_DIM)) return;

        // The background runs from (4,4) to (166,62), a 4-pixel margin around the text origin. The
        // four text rows sit 12 pixels apart, at y 8, 20, 32 and 44.
        final int x = 8, y = 8, w = 158, h = 54;
        ctx.method_25294(x - 4, y - 4, x + w, y + h, 0x88000000);
        ctx.method_27535(mc.field_1772, class_2561.method_43470("Eternity OB"), x, y, 0xFFD4AF37);
        ctx.method_27535(mc.field_1772, class_2561.method_43470("Monedas: " + coins), x, y + 12, 0xFFFFD76A);
        // With max 0 there is no target, so only the phase is shown. For example, phase 2, prog 5
        // and max 20 give "Fase 2: 5/20".
        String phaseLine = (max > 0)
                ? "Fase " + phase + ": " + prog + "/" + max
                : "Fase: " + phase;
        ctx.method_27535(mc.field_1772, class_2561.method_43470(phaseLine), x, y + 24, 0xFFB0E0FF);
        ctx.method_27535(mc.field_1772, class_2561.method_43470("Bloques: " + total), x, y + 36, 0xFFAAAAAA);
    }
}
