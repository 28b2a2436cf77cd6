package net.brisarel.lucky;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Bloque suerte: particulas ambientales alrededor del bloque y efecto de particulas y sonido al
 * romperlo.
 */
public class LuckyBlock extends class_2248 {
    public LuckyBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /** Particulas flotando alrededor del bloque para llamar la atencion del jugador. */
    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (random.method_43048(3) != 0) return; // solo ~1 de cada 3 ticks para no sobrecargar
        // Particles spawn in the inner 0.6 of the block horizontally (0.2 to 0.8). Vertically they
        // range from 0.15 to 1.05, so some start just above the top face.
        double x = pos.method_10263() + 0.2D + random.method_43058() * 0.6D;
        double y = pos.method_10264() + 0.15D + random.method_43058() * 0.9D;
        double z = pos.method_10260() + 0.2D + random.method_43058() * 0.6D;
        // Zero horizontal speed plus a small upward speed makes the particle drift straight up.
        world.method_8406(class_2398.field_11207, x, y, z, 0D, 0.01D, 0D);
        // a veces, una segunda particula que sube un poco mas rapido
        if (random.method_43056()) {
            world.method_8406(class_2398.field_29644, x, y, z, 0D, 0.02D, 0D);
        }
    }

    /** Feedback al romperlo (solo en el servidor): dos nubes de particulas y dos sonidos. */
    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // This only runs on a server-side world. The pattern binding provides the server type
        // needed for the counted particle calls.
        if (!world.method_8608() && world instanceof class_3218 server) {
            double cx = pos.method_10263() + 0.5D;
            double cy = pos.method_10264() + 0.5D;
            double cz = pos.method_10260() + 0.5D;
            // nube de particulas alrededor + otra saliendo por encima del centro
            server.method_65096(class_2398.field_11248, cx, cy, cz, 40, 0.4D, 0.4D, 0.4D, 0.05D);
            server.method_65096(class_2398.field_11220, cx, cy + 0.3D, cz, 20, 0.3D, 0.3D, 0.3D, 0.1D);
            // A null player sends the sound to everyone nearby, including the breaker. Pitches 0.8
            // and 1.4 keep the two sounds distinct.
            world.method_8396(null, pos, class_3417.field_14709, class_3419.field_15245, 1.0F, 0.8F);
            world.method_8396(null, pos, class_3417.field_26980, class_3419.field_15245, 1.0F, 1.4F);
        }
        // The super call stays last, so the default break handling always runs and its returned
        // state is passed on.
        return super.method_9576(world, pos, state, player);
    }
}
