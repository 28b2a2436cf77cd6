package net.brisarel.hub.item;

import net.brisarel.hub.server.HubService;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

/** Ítem del menú central. Clic derecho → GUI plataforma. No se consume. */
public class HubMenuItem extends class_1792 {

	public HubMenuItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Only the server side opens the menu. The client side does nothing, but both sides return
		// field_5812.
		if (!world.method_8608() && user instanceof class_3222 player) {
			HubService.openMenu(player);
		}
		return class_1269.field_5812; // no se gasta al usarlo
	}
}
