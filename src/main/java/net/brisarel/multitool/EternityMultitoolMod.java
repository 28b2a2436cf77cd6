/*
 * Creates and registers the single multitool item, then lists it in a creative tab. register puts
 * the key into the settings before the factory builds the item, because the item's settings must
 * carry its own key. It then stores the result in the item registry under that same key. The
 * settings passed in are given 2031 and 1 before registration.
 */
package net.brisarel.multitool;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Eternity Multitool — una sola herramienta con 4 modos.
 * Agachate + clic derecho para ciclar: Pico → Hacha → Pala → Auto.
 */
public final class EternityMultitoolMod implements ModInitializer {
    public static final String MOD_ID = "eternitymultitool";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final class_5321<class_1792> MULTITOOL_KEY =
            class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "multitool"));

    /**
     * Stays null until onInitialize assigns the registered instance.
     */
    public static class_1792 MULTITOOL;

    @Override
    public void onInitialize() {
        MULTITOOL = register(MULTITOOL_KEY, MultitoolItem::new,
                new class_1792.class_1793().method_7895(2031).method_7889(1));

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(e -> e.method_45421(MULTITOOL));

        LOGGER.info("Eternity Multitool cargado");
    }

    /**
     * The factory receives settings that already hold the key, so any item built here sees its key
     * at construction.
     */
    private static class_1792 register(class_5321<class_1792> key,
                                       Function<class_1792.class_1793, class_1792> fn,
                                       class_1792.class_1793 settings) {
        class_1792 item = fn.apply(settings.method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
