// Stand-in for Fabric API's EntitySleepEvents, only what the mod calls.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;

public final class EntitySleepEvents {
	public static final Event<AllowSleepTime> ALLOW_SLEEP_TIME = new Event<>();
	public static final Event<StopSleeping> STOP_SLEEPING = new Event<>();

	public interface AllowSleepTime {
		class_1269 allowSleepTime(class_1657 player, class_2338 sleepingPos, boolean vanillaResult);
	}

	public interface StopSleeping {
		/**
		 * This stub takes any entity, whereas Fabric's callback takes a LivingEntity.
		 */
		void onStopSleeping(class_1297 entity, class_2338 sleepingPos);
	}
}
