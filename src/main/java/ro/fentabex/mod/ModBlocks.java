/*
 * Declares every block of the mod, fifteen in all. Each block is a supplier that builds its
 * properties chain and block object when Forge fires the block registry event. Thirteen are custom
 * block classes that ModBlockEntities pairs with a block entity type; the solarite ore and
 * solarite block are plain Block instances with none. Several blocks derive a per-state value from
 * a LIT property, so flipping LIT in a block state moves that value between its on and off
 * numbers. ModItems wraps each block in a BlockItem under the same id.
 */
package ro.fentabex.mod;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ro.fentabex.mod.block.AbstractPoweredBlock;
import ro.fentabex.mod.block.AdvancedSolarPanelBlock;
import ro.fentabex.mod.block.BatteryBlock;
import ro.fentabex.mod.block.ElectricFurnaceBlock;
import ro.fentabex.mod.block.EnergyCableBlock;
import ro.fentabex.mod.block.GrowLightBlock;
import ro.fentabex.mod.block.MobRepellerBlock;
import ro.fentabex.mod.block.PowerBankBlock;
import ro.fentabex.mod.block.ProSolarPanelBlock;
import ro.fentabex.mod.block.SolarFloodlightBlock;
import ro.fentabex.mod.block.SolarLampBlock;
import ro.fentabex.mod.block.SolarPanelBlock;
import ro.fentabex.mod.block.UltraSolarPanelBlock;
import ro.fentabex.mod.block.ZenithSolarPanelBlock;

/**
 * Registru pentru toate blocurile mod-ului FentaBex.
 */
public class ModBlocks {

    /**
     * Deferred register for blocks in the "fentabex" namespace. Block objects and their
     * properties are built in the registry event, not when this class loads. The ids here are the
     * keys that ModItems and ModBlockEntities resolve through .get(), and saved worlds store
     * blocks by these ids.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "fentabex");

    // === Panouri Solare ===
    public static final RegistryObject<Block> SOLAR_PANEL = BLOCKS.register("solar_panel",
            () -> new SolarPanelBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283743_)
                    .m_60978_(3.5F)
                    .m_60999_()));

    /**
     * The panel tiers share one properties chain and differ only in the map colour constant and
     * the float argument. That float rises with each tier: 3.5, 4.0, 5.0, 6.0 and 7.0 from the
     * basic panel to the zenith panel.
     */
    public static final RegistryObject<Block> ADVANCED_SOLAR_PANEL = BLOCKS.register("advanced_solar_panel",
            () -> new AdvancedSolarPanelBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283869_)
                    .m_60978_(4.0F)
                    .m_60999_()));

    /**
     * The pro and ultra panels pass the same MapColor constant, which solarite_block also uses.
     * Only their float argument (5.0 against 6.0) and block class tell them apart here.
     */
    public static final RegistryObject<Block> PRO_SOLAR_PANEL = BLOCKS.register("pro_solar_panel",
            () -> new ProSolarPanelBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283772_)
                    .m_60978_(5.0F)
                    .m_60999_()));

    /**
     * The block class differs per tier, and ModBlockEntities lists this exact block for the ultra
     * panel type. Swapping the class here without updating that pairing would leave the block
     * without its block entity.
     */
    public static final RegistryObject<Block> ULTRA_SOLAR_PANEL = BLOCKS.register("ultra_solar_panel",
            () -> new UltraSolarPanelBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283772_)
                    .m_60978_(6.0F)
                    .m_60999_()));

    /**
     * The zenith panel has the highest float value in the file, 7.0, above solarite_block at 5.5.
     */
    public static final RegistryObject<Block> ZENITH_SOLAR_PANEL = BLOCKS.register("zenith_solar_panel",
            () -> new ZenithSolarPanelBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283757_)
                    .m_60978_(7.0F)
                    .m_60999_()));

    // === Stocare Energie ===
    public static final RegistryObject<Block> FENTABEX_BATTERY = BLOCKS.register("fentabex_battery",
            () -> new BatteryBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283818_)
                    .m_60978_(4.0F)
                    .m_60999_()));

    /**
     * The battery and the power bank share a map colour constant and differ only in block class
     * and float value, 4.0 against 5.0.
     */
    public static final RegistryObject<Block> FENTABEX_POWER_BANK = BLOCKS.register("fentabex_power_bank",
            () -> new PowerBankBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283818_)
                    .m_60978_(5.0F)
                    .m_60999_()));

    // === Iluminare ===
    public static final RegistryObject<Block> SOLAR_LAMP = BLOCKS.register("solar_lamp",
            () -> new SolarLampBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283832_)
                    .m_60978_(0.3F)
                    .m_60953_(state -> state.m_61143_(SolarLampBlock.LIT) ? 15 : 0)));

    /**
     * The lambda runs per block state: a state with AbstractPoweredBlock.LIT true gives 15 and one
     * with LIT false gives 0. Switching LIT on the placed block is therefore what changes this
     * value.
     */
    public static final RegistryObject<Block> SOLAR_FLOODLIGHT = BLOCKS.register("solar_floodlight",
            () -> new SolarFloodlightBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60978_(3.0F)
                    .m_60999_()
                    .m_60953_(state -> state.m_61143_(AbstractPoweredBlock.LIT) ? 15 : 0)));

    /**
     * Like the floodlight, the grow light reads AbstractPoweredBlock.LIT, giving 15 when lit and 0
     * otherwise. It has the lowest float value among the powered machines, 2.0.
     */
    public static final RegistryObject<Block> GROW_LIGHT = BLOCKS.register("grow_light",
            () -> new GrowLightBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283931_)
                    .m_60978_(2.0F)
                    .m_60999_()
                    .m_60953_(state -> state.m_61143_(AbstractPoweredBlock.LIT) ? 15 : 0)));

    // === Functionale ===
    public static final RegistryObject<Block> MOB_REPELLER = BLOCKS.register("mob_repeller",
            () -> new MobRepellerBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283889_)
                    .m_60978_(4.0F)
                    .m_60999_()
                    .m_60953_(state -> state.m_61143_(AbstractPoweredBlock.LIT) ? 7 : 0)));

    /**
     * The furnace reads ElectricFurnaceBlock.LIT rather than AbstractPoweredBlock.LIT and gives 13
     * when lit and 0 otherwise. The mob repeller above uses 7, so each block picks its own on
     * value.
     */
    public static final RegistryObject<Block> ELECTRIC_FURNACE = BLOCKS.register("electric_furnace",
            () -> new ElectricFurnaceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60978_(3.5F)
                    .m_60999_()
                    .m_60953_(state -> state.m_61143_(ElectricFurnaceBlock.LIT) ? 13 : 0)));

    // === Retea Energie ===
    public static final RegistryObject<Block> ENERGY_CABLE = BLOCKS.register("energy_cable",
            () -> new EnergyCableBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283750_)
                    .m_60978_(1.5F)));

    // === Blocuri Minerale ===
    public static final RegistryObject<Block> SOLARITE_ORE = BLOCKS.register("solarite_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283947_)
                    .m_60913_(4.0F, 6.0F)
                    .m_60999_()));

    /**
     * A plain Block with no custom class, so it has no block entity and no LIT-based value. It
     * passes the same map colour constant as the pro and ultra panels.
     */
    public static final RegistryObject<Block> SOLARITE_BLOCK = BLOCKS.register("solarite_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283772_)
                    .m_60978_(5.5F)
                    .m_60999_()));

    /**
     * Only subscribes the deferred register to the mod bus. The block suppliers run later, when
     * Forge fires the block registry event, and the ModItems and ModBlockEntities suppliers can
     * only resolve these blocks after that.
     */
    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
