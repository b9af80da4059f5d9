/*
 * Registers one block entity type for each powered block of the mod, thirteen in all. Each type is
 * built from a constructor reference and the single block it belongs to in ModBlocks, under the
 * same id as that block. The solarite ore and solarite block get no type. The RegistryObject
 * fields resolve only after register has hooked the deferred register onto the mod event bus and
 * Forge has run the suppliers. createTickerHelper hands back a tick callback only when the type
 * being asked about is the one the caller expects.
 */
package ro.fentabex.mod;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ro.fentabex.mod.blockentity.AdvancedSolarPanelBlockEntity;
import ro.fentabex.mod.blockentity.BatteryBlockEntity;
import ro.fentabex.mod.blockentity.ElectricFurnaceBlockEntity;
import ro.fentabex.mod.blockentity.EnergyCableBlockEntity;
import ro.fentabex.mod.blockentity.GrowLightBlockEntity;
import ro.fentabex.mod.blockentity.MobRepellerBlockEntity;
import ro.fentabex.mod.blockentity.PowerBankBlockEntity;
import ro.fentabex.mod.blockentity.ProSolarPanelBlockEntity;
import ro.fentabex.mod.blockentity.SolarFloodlightBlockEntity;
import ro.fentabex.mod.blockentity.SolarLampBlockEntity;
import ro.fentabex.mod.blockentity.SolarPanelBlockEntity;
import ro.fentabex.mod.blockentity.UltraSolarPanelBlockEntity;
import ro.fentabex.mod.blockentity.ZenithSolarPanelBlockEntity;

/**
 * Registru pentru tipurile de BlockEntity ale mod-ului.
 */
public class ModBlockEntities {

    /**
     * Deferred register for block entity types in the "fentabex" namespace. The suppliers below
     * run only when Forge fires the registry event, which comes after blocks are registered. That
     * is why calling ModBlocks.X.get() inside them works, while calling it when this class loads
     * would fail.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "fentabex");

    // === Panouri Solare ===
    public static final RegistryObject<BlockEntityType<SolarPanelBlockEntity>> SOLAR_PANEL_BE =
            BLOCK_ENTITIES.register("solar_panel",
                    () -> BlockEntityType.Builder.m_155273_(
                            SolarPanelBlockEntity::new,
                            ModBlocks.SOLAR_PANEL.get()
                    ).m_58966_(null));

    /**
     * The block passed after the constructor reference is the only block listed for this type. A
     * second block that should carry AdvancedSolarPanelBlockEntity would have to be added to this
     * same call rather than registered separately.
     */
    public static final RegistryObject<BlockEntityType<AdvancedSolarPanelBlockEntity>> ADVANCED_SOLAR_PANEL_BE =
            BLOCK_ENTITIES.register("advanced_solar_panel",
                    () -> BlockEntityType.Builder.m_155273_(
                            AdvancedSolarPanelBlockEntity::new,
                            ModBlocks.ADVANCED_SOLAR_PANEL.get()
                    ).m_58966_(null));

    /**
     * The registry id matches the ModBlocks id, so the block and its block entity both use
     * "fentabex:pro_solar_panel". They live in separate registries, so the equal ids do not
     * collide.
     */
    public static final RegistryObject<BlockEntityType<ProSolarPanelBlockEntity>> PRO_SOLAR_PANEL_BE =
            BLOCK_ENTITIES.register("pro_solar_panel",
                    () -> BlockEntityType.Builder.m_155273_(
                            ProSolarPanelBlockEntity::new,
                            ModBlocks.PRO_SOLAR_PANEL.get()
                    ).m_58966_(null));

    /**
     * The generic parameter must name the class that the constructor reference creates. Otherwise
     * the supplier would not type-check against
     * RegistryObject<BlockEntityType<UltraSolarPanelBlockEntity>>.
     */
    public static final RegistryObject<BlockEntityType<UltraSolarPanelBlockEntity>> ULTRA_SOLAR_PANEL_BE =
            BLOCK_ENTITIES.register("ultra_solar_panel",
                    () -> BlockEntityType.Builder.m_155273_(
                            UltraSolarPanelBlockEntity::new,
                            ModBlocks.ULTRA_SOLAR_PANEL.get()
                    ).m_58966_(null));

    /**
     * Calling ZENITH_SOLAR_PANEL_BE.get() before the block entity registry event has run throws.
     * Code should read it only once registration is complete, for example when a block entity is
     * created in a running world.
     */
    public static final RegistryObject<BlockEntityType<ZenithSolarPanelBlockEntity>> ZENITH_SOLAR_PANEL_BE =
            BLOCK_ENTITIES.register("zenith_solar_panel",
                    () -> BlockEntityType.Builder.m_155273_(
                            ZenithSolarPanelBlockEntity::new,
                            ModBlocks.ZENITH_SOLAR_PANEL.get()
                    ).m_58966_(null));

    // === Stocare Energie ===
    public static final RegistryObject<BlockEntityType<BatteryBlockEntity>> BATTERY_BE =
            BLOCK_ENTITIES.register("fentabex_battery",
                    () -> BlockEntityType.Builder.m_155273_(
                            BatteryBlockEntity::new,
                            ModBlocks.FENTABEX_BATTERY.get()
                    ).m_58966_(null));

    /**
     * The storage ids keep the "fentabex_" prefix used for the same blocks in ModBlocks and
     * ModItems. Saved worlds record a block entity by this id, so renaming it stops existing power
     * banks from loading their data.
     */
    public static final RegistryObject<BlockEntityType<PowerBankBlockEntity>> POWER_BANK_BE =
            BLOCK_ENTITIES.register("fentabex_power_bank",
                    () -> BlockEntityType.Builder.m_155273_(
                            PowerBankBlockEntity::new,
                            ModBlocks.FENTABEX_POWER_BANK.get()
                    ).m_58966_(null));

    // === Iluminare ===
    public static final RegistryObject<BlockEntityType<SolarLampBlockEntity>> SOLAR_LAMP_BE =
            BLOCK_ENTITIES.register("solar_lamp",
                    () -> BlockEntityType.Builder.m_155273_(
                            SolarLampBlockEntity::new,
                            ModBlocks.SOLAR_LAMP.get()
                    ).m_58966_(null));

    /**
     * Each lighting block gets its own type, one block per builder call. A floodlight and a lamp
     * therefore never share a BlockEntityType, even if their block entity classes behave alike.
     */
    public static final RegistryObject<BlockEntityType<SolarFloodlightBlockEntity>> SOLAR_FLOODLIGHT_BE =
            BLOCK_ENTITIES.register("solar_floodlight",
                    () -> BlockEntityType.Builder.m_155273_(
                            SolarFloodlightBlockEntity::new,
                            ModBlocks.SOLAR_FLOODLIGHT.get()
                    ).m_58966_(null));

    /**
     * The id "grow_light" is also the block id and the item id. Renaming it here alone would
     * detach saved grow light block entities from their blocks.
     */
    public static final RegistryObject<BlockEntityType<GrowLightBlockEntity>> GROW_LIGHT_BE =
            BLOCK_ENTITIES.register("grow_light",
                    () -> BlockEntityType.Builder.m_155273_(
                            GrowLightBlockEntity::new,
                            ModBlocks.GROW_LIGHT.get()
                    ).m_58966_(null));

    // === Functionale ===
    public static final RegistryObject<BlockEntityType<MobRepellerBlockEntity>> MOB_REPELLER_BE =
            BLOCK_ENTITIES.register("mob_repeller",
                    () -> BlockEntityType.Builder.m_155273_(
                            MobRepellerBlockEntity::new,
                            ModBlocks.MOB_REPELLER.get()
                    ).m_58966_(null));

    /**
     * The electric furnace is the one entry with a matching menu type: ModMenus registers
     * ElectricFurnaceMenu under the same "electric_furnace" id in the menu registry.
     */
    public static final RegistryObject<BlockEntityType<ElectricFurnaceBlockEntity>> ELECTRIC_FURNACE_BE =
            BLOCK_ENTITIES.register("electric_furnace",
                    () -> BlockEntityType.Builder.m_155273_(
                            ElectricFurnaceBlockEntity::new,
                            ModBlocks.ELECTRIC_FURNACE.get()
                    ).m_58966_(null));

    // === Retea energie ===
    public static final RegistryObject<BlockEntityType<EnergyCableBlockEntity>> ENERGY_CABLE_BE =
            BLOCK_ENTITIES.register("energy_cable",
                    () -> BlockEntityType.Builder.m_155273_(
                            EnergyCableBlockEntity::new,
                            ModBlocks.ENERGY_CABLE.get()
                    ).m_58966_(null));

    /**
     * Must be called with the mod event bus during mod construction. Until it is, none of the
     * suppliers above runs and every .get() on these fields fails.
     */
    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
    }

    /**
     * A is the type the game is asking a ticker for, and E is the type the supplied ticker was
     * written for. The method compares the two BlockEntityType objects by reference, which works
     * because each registered type is one shared registry entry. The unchecked cast is justified
     * only when they are the same object, because then block entities of givenType are instances
     * of E.
     */
    @SuppressWarnings("unchecked")
    public static <A extends BlockEntity,
                   E extends BlockEntity>
    BlockEntityTicker<A> createTickerHelper(
            BlockEntityType<A> givenType,
            BlockEntityType<E> expectedType,
            BlockEntityTicker<? super E> ticker) {
        // For example, with givenType = ELECTRIC_FURNACE_BE.get() and expectedType the same
        // object, the ticker comes back cast to BlockEntityTicker<A>. If givenType is
        // BATTERY_BE.get() instead, the result is null, so no ticker is offered.
        return expectedType == givenType ? (BlockEntityTicker<A>) ticker : null;
    }
}
