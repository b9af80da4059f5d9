// Stand-in for Minecraft's AbstractContainerScreen (not the real class): a 176 x 166 menu screen
// centred in the window.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97728_ = 8;
    protected int f_97735_;
    protected int f_97736_;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    public T menu() {
        return f_97732_;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
    }

    /** The tooltip of the item under the mouse, if any. */
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        for (Slot slot : f_97732_.f_38839_) {
            if (slot.m_6657_() && m_6774_(slot.x, slot.y, 16, 16, mouseX, mouseY)) {
                graphics.m_280557_(f_96547_, Component.m_237115_(slot.m_7993_().getItem().descriptionId()), mouseX, mouseY);
            }
        }
    }

    /** Whether the mouse is over the area, given relative to the screen's corner. */
    protected boolean m_6774_(int x, int y, int width, int height, double mouseX, double mouseY) {
        double relX = mouseX - f_97735_;
        double relY = mouseY - f_97736_;
        return relX >= x && relX < x + width && relY >= y && relY < y + height;
    }
}
