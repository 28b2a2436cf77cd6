/*
 * Client entry point that registers nothing; the lucky block's particles and sounds come from
 * LuckyBlock itself.
 */
package net.brisarel.lucky.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class EternityLuckyClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
