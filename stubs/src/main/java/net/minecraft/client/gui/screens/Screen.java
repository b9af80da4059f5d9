// Stand-in for Minecraft's Screen (not the real class): a titled screen in a window of a size.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Font f_96547_;
    public int width;
    public int height;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        this.f_96547_ = new Font();
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280273_(GuiGraphics graphics) {
        graphics.fill(0, 0, width, height, 0xC0101010);
    }
}
