/*
 * Client-only entry point for the multitool feature. Its setup method is empty, so calling it from
 * the One Block client has no effect.
 */
package net.brisarel.multitool.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class EternityMultitoolClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
