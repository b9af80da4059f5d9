// Stand-in for Minecraft's GuiGraphics (not the real class): records what a screen draws; a blit
// from a texture that is not on the classpath fails.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }

    public final List<Blit> blits = new ArrayList<>();
    public final List<String> tooltips = new ArrayList<>();
    public int fills;

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        String path = "assets/" + texture.namespace() + "/" + texture.path();
        if (GuiGraphics.class.getClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + path);
        }
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    public void m_280557_(Font font, Component text, int x, int y) {
        tooltips.add(text.getString());
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        fills++;
    }
}
