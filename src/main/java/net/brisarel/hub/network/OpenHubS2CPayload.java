/*
 * Empty server-to-client signal that tells the client to open the hub screen. Having no fields, it
 * is never read from the wire: CODEC always yields the same instance.
 */
package net.brisarel.hub.network;

import net.brisarel.hub.EternityHubMod;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Servidor → cliente: "abre el menú central Eternity". */
public record OpenHubS2CPayload() implements class_8710 {

	/**
	 * Channel eternityhub:open. Both sides must agree on it, and the common initializer registers
	 * it on each.
	 */
	public static final class_8710.class_9154<OpenHubS2CPayload> ID =
			new class_8710.class_9154<>(class_2960.method_60655(EternityHubMod.MOD_ID, "open"));

	public static final class_9139<class_9129, OpenHubS2CPayload> CODEC =
			class_9139.method_56431(new OpenHubS2CPayload());

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
