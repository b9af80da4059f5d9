/*
 * Draws the electric furnace window from one texture: first the background, then a progress arrow
 * and an energy bar sized from the menu's synced values, plus an energy tooltip while the cursor
 * is over the bar's rectangle.
 */
package ro.fentabex.mod.client;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import ro.fentabex.mod.menu.ElectricFurnaceMenu;

public class ElectricFurnaceScreen extends AbstractContainerScreen<ElectricFurnaceMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("fentabex", "textures/gui/electric_furnace.png");

    // Energy bar area on the texture.
    private static final int ENERGY_X = 10;
    private static final int ENERGY_Y = 17;
    private static final int ENERGY_WIDTH = 12;
    private static final int ENERGY_HEIGHT = 52;

    public ElectricFurnaceScreen(ElectricFurnaceMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        f_97728_ = (f_97726_ - f_96547_.m_92852_(f_96539_)) / 2; // center the title
    }

    @Override
    protected void m_7286_(@Nonnull GuiGraphics g, float partial, int mouseX, int mouseY) {
        g.m_280218_(TEXTURE, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);

        // Smelt progress arrow filling left -> right.
        int progress = f_97732_.getProgressScaled(24);
        if (progress > 0) {
            // The arrow strip starts at u 176, v 14 on the texture, and one extra column is added,
            // so progress 12 of 24 draws 13 px wide.
            g.m_280218_(TEXTURE, f_97735_ + 79, f_97736_ + 34, 176, 14, progress + 1, 17);
        }

        // Energy bar filling bottom -> top.
        int energy = f_97732_.getEnergyScaled(ENERGY_HEIGHT);
        if (energy > 0) {
            // The strip's bottom stays at v 83 and its top moves up with the fill: 26 of 52 px is
            // drawn from v 57, at y offset 17 + 52 - 26 = 43.
            g.m_280218_(TEXTURE, f_97735_ + ENERGY_X,
                    f_97736_ + ENERGY_Y + ENERGY_HEIGHT - energy,
                    176, 83 - energy, ENERGY_WIDTH, energy);
        }
    }

    @Override
    public void m_88315_(@Nonnull GuiGraphics g, int mouseX, int mouseY, float partial) {
        m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partial);
        m_280072_(g, mouseX, mouseY);

        // Energy tooltip on hover.
        if (m_6774_(ENERGY_X, ENERGY_Y, ENERGY_WIDTH, ENERGY_HEIGHT, mouseX, mouseY)) {
            g.m_280557_(f_96547_, Component.m_237110_("gui.fentabex.energy",
                    f_97732_.getEnergy(), f_97732_.getMaxEnergy()), mouseX, mouseY);
        }
    }
}
