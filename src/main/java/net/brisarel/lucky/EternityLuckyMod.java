/*
 * Registers a lucky block and its matching block item, then adds the item to a creative tab. Each
 * registry key is placed in the settings before the object is constructed. The block and the item
 * share the path lucky_block, one in the block registry and one in the item registry.
 */
package net.brisarel.lucky;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Eternity Lucky Block — bloque suerte.
 * <p>
 * Registra solo el bloque LUCKY_BLOCK y su item (BlockItem), con la clave de registro pasada en los
 * ajustes.
 */
public final class EternityLuckyMod implements ModInitializer {
    public static final String MOD_ID = "eternitylucky";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The keys are built up front because each constructor's settings must already carry them.
     */
    public static final class_5321<class_2248> LUCKY_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "lucky_block"));
    public static final class_5321<class_1792> LUCKY_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "lucky_block"));

    /**
     * Both stay null until onInitialize assigns them, so they must not be read before the mod
     * initializes.
     */
    public static class_2248 LUCKY_BLOCK;
    public static class_1792 LUCKY_ITEM;

    @Override
    public void onInitialize() {
        // Ajustes copiados de un bloque vanilla, con dureza 0.4 y grupo de sonido propio.
        LUCKY_BLOCK = class_2378.method_39197(class_7923.field_41175, LUCKY_BLOCK_KEY,
                new LuckyBlock(class_4970.class_2251.method_9630(class_2246.field_10542).method_63500(LUCKY_BLOCK_KEY)
                        .method_9632(0.4f).method_9626(class_2498.field_27197).method_42327()));
        // The item wraps the LUCKY_BLOCK instance registered just above, so this must run after
        // the block registration.
        LUCKY_ITEM = class_2378.method_39197(class_7923.field_41178, LUCKY_ITEM_KEY,
                new class_1747(LUCKY_BLOCK, new class_1792.class_1793().method_63686(LUCKY_ITEM_KEY)));
        // Adds the item to that tab's entries each time the tab's contents are built.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195)
                .register(entries -> entries.method_45421(LUCKY_ITEM));
        LOGGER.info("Eternity Lucky Block cargado");
    }
}
