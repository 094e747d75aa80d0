/*
 * Builds a client-side Forge config spec with one general section of four values and exposes them
 * through static getters and setters. The static initializer runs the Client constructor against
 * the builder, so CLIENT and CLIENT_SPEC come from the same pass. Each setter writes its value and
 * saves it at once, so a change made from chat persists without a separate save step.
 */
package Main.of.healthindicator;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {
    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final Client CLIENT;

    static {
        // configure calls Client::new with the builder, so the Client fields and the finished spec
        // are built together and stay in step.
        final Pair<Client, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Client::new);
        CLIENT_SPEC = specPair.getRight();
        CLIENT = specPair.getLeft();
    }

    public static class Client {
        public final ForgeConfigSpec.BooleanValue crosshair;
        public final ForgeConfigSpec.DoubleValue scale;
        public final ForgeConfigSpec.IntValue yOffset;
        public final ForgeConfigSpec.BooleanValue priority; // 优势识别开关

        public Client(ForgeConfigSpec.Builder builder) {
            builder.push("general");
            crosshair = builder.define("crosshair", true);
            scale = builder.defineInRange("scale", 2.0, 0.5, 10.0);
            yOffset = builder.defineInRange("yOffset", 10, -500, 500);
            priority = builder.define("priority", true); // 默认开启
            builder.pop();
        }
    }

    public static boolean isCrosshair() { return CLIENT.crosshair.get(); }
    public static void setCrosshair(boolean value) { CLIENT.crosshair.set(value); CLIENT.crosshair.save(); }
    /**
     * The stored value is a boxed Double, so it is unboxed to double before being narrowed to
     * float.
     */
    public static float getScale() { return (float) (double) CLIENT.scale.get(); }
    public static void setScale(float value) { CLIENT.scale.set((double) value); CLIENT.scale.save(); }
    public static int getYOffset() { return CLIENT.yOffset.get(); }
    public static void setYOffset(int value) { CLIENT.yOffset.set(value); CLIENT.yOffset.save(); }
    
    // Priority Getters/Setters
    public static boolean isPriority() { return CLIENT.priority.get(); }
    public static void setPriority(boolean value) { CLIENT.priority.set(value); CLIENT.priority.save(); }
}
