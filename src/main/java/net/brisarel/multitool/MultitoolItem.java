/*
 * Implements a single tool whose mining behaviour depends on a mode stored in the stack's custom
 * data under ob_mode. On the server, sneaking and using the item advances the mode with Mode.next.
 * setMode then rewrites the stored mode and the displayed name and lore. getMode reads the mode
 * back and falls back to AUTO when no valid value is stored. Both the speed override and the
 * suitability override switch on that mode. A block matches when it is in the chosen tag or, in
 * AUTO, in any of the three tags.
 */
package net.brisarel.multitool;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

public class MultitoolItem extends class_1792 {

    public enum Mode {
        PICKAXE("Pico"),
        AXE("Hacha"),
        SHOVEL("Pala"),
        AUTO("Auto");

        public final String label;
        Mode(String label) { this.label = label; }

        public Mode next() {
            Mode[] vals = values();
            // Wraps around by modulo: AUTO has ordinal 3, and (3 + 1) % 4 = 0 gives PICKAXE, so
            // the cycle follows declaration order.
            return vals[(ordinal() + 1) % vals.length];
        }
    }

    public MultitoolItem(class_1792.class_1793 settings) {
        // The base tool settings are applied before the superclass constructor sees them; the
        // overrides below decide speed and suitability per mode.
        super(settings.method_66331(class_9886.field_52590, class_3481.field_33715, 1.0f, -2.8f, 0.0f));
    }

    public static Mode getMode(class_1799 stack) {
        class_9279 nbt = stack.method_58694(class_9334.field_49628);
        // A stack without custom data, such as one just taken from the creative tab, reports AUTO.
        if (nbt == null) return Mode.AUTO;
        String s = nbt.method_57461().method_68564("ob_mode", "AUTO");
        // An unknown or malformed string maps to AUTO instead of throwing, so an unexpected stored
        // value cannot break the item.
        try { return Mode.valueOf(s); } catch (Exception e) { return Mode.AUTO; }
    }

    public static void setMode(class_1799 stack, Mode mode) {
        // Starts from the existing custom data, or an empty default, so other keys already stored
        // there are written back with ob_mode.
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        nbt.method_10582("ob_mode", mode.name());
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        // Nombre del item y descripcion con el modo actual
        stack.method_57379(class_9334.field_49631,
                class_2561.method_43470("Multiherramienta OB")
                        .method_27695(class_124.field_1065, class_124.field_1067));
        // The lore is rebuilt on every call, so the Modo line always names the mode just stored.
        stack.method_57379(class_9334.field_49632, new class_9290(
                List.of(
                        class_2561.method_43470("Pico + Hacha + Pala").method_27692(class_124.field_1080),
                        class_2561.method_43470("Modo: " + mode.label).method_27692(class_124.field_1054),
                        class_2561.method_43470("Agachate + clic para cambiar").method_27692(class_124.field_1063)
                )));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Without sneaking, the method returns early with a different result and changes nothing.
        if (!user.method_5715()) return class_1269.field_5811;

        // Only the server changes the mode, sends the action-bar message and plays the sound; the
        // client skips this block but returns the same result.
        if (!world.method_8608()) {
            Mode next = getMode(stack).next();
            setMode(stack, next);
            user.method_7353(class_2561.method_43470("Modo: " + next.label)
                    .method_27692(class_124.field_1054), true);
            world.method_8396(null, user.method_24515(),
                    class_3417.field_15015.comp_349(), class_3419.field_15248, 0.6f, 1.2f);
        }
        return class_1269.field_5812;
    }

    @Override
    public float method_58404(class_1799 stack, class_2680 state) {
        Mode mode = getMode(stack);
        boolean fast = switch (mode) {
            case PICKAXE -> state.method_26164(class_3481.field_33715);
            case AXE     -> state.method_26164(class_3481.field_33713);
            case SHOVEL  -> state.method_26164(class_3481.field_33716);
            case AUTO    -> state.method_26164(class_3481.field_33715)
                         || state.method_26164(class_3481.field_33713)
                         || state.method_26164(class_3481.field_33716);
        };
        // Blocks that match the mode get a flat 12.0; any other block falls back to the base speed
        // from the tool settings.
        return fast ? 12.0f : super.method_58404(stack, state);
    }

    @Override
    public boolean method_58405(class_1799 stack, class_2680 state) {
        // Uses the same mode-to-tag mapping as method_58404, so the two checks agree; a tag
        // changed in one switch must be changed in the other too.
        return switch (getMode(stack)) {
            case PICKAXE -> state.method_26164(class_3481.field_33715);
            case AXE     -> state.method_26164(class_3481.field_33713);
            case SHOVEL  -> state.method_26164(class_3481.field_33716);
            case AUTO    -> state.method_26164(class_3481.field_33715)
                         || state.method_26164(class_3481.field_33713)
                         || state.method_26164(class_3481.field_33716);
        };
    }
}
