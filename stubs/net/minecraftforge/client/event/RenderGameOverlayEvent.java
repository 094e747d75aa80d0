// Stand-in for Forge's overlay events.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent {
    /**
     * Only two element types, where Forge lists many more.
     */
    public enum ElementType { CROSSHAIRS, HOTBAR }

    public static class Post extends Event {
        private final MatrixStack matrixStack;
        private final ElementType type;

        public Post(MatrixStack matrixStack, ElementType type) {
            this.matrixStack = matrixStack;
            this.type = type;
        }

        public MatrixStack getMatrixStack() { return matrixStack; }
        public ElementType getType() { return type; }
    }
}
