/*
 * Carries the chosen menu option from client to server as one int. HubMenuScreen sends one of the
 * three constants, and the server hands action() to HubService.handleAction.
 */
package net.brisarel.hub.network;

import net.brisarel.hub.EternityHubMod;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Cliente → servidor: "el jugador ha elegido una opción del menú". */
public record HubActionC2SPayload(int action) implements class_8710 {

	/**
	 * Codes 1–3 match menu rows 0–2. The codec still decodes any int, so the server can receive
	 * other values.
	 */
	public static final int ONEBLOCK = 1;
	public static final int SHOP = 2;
	public static final int LOBBY = 3;

	public static final class_8710.class_9154<HubActionC2SPayload> ID =
			new class_8710.class_9154<>(class_2960.method_60655(EternityHubMod.MOD_ID, "action"));

	/**
	 * Writes the single action component and rebuilds the record through its constructor.
	 */
	public static final class_9139<class_9129, HubActionC2SPayload> CODEC =
			class_9139.method_56434(class_9135.field_48550, HubActionC2SPayload::action, HubActionC2SPayload::new);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
