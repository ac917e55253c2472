/*
 * Registers the mod's uranium ore block and its block entity type through two deferred registers
 * in the "catzilla" namespace. The block is brushable, and the block entity it creates for each
 * placed block carries the uranium archaeology loot table from construction. The block entity
 * type's supplier reads URANIUM_ORE.get(), so it depends on the block register firing before the
 * block entity register.
 */
package com.solrilio.catzilla.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BrushableBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CatzillaBlocks
{
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "catzilla");
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "catzilla");

	/**
	 * Brushing yields the archaeology loot table data/catzilla/loot_tables/archaeology/uranium_ore.json.
	 */
	public static final ResourceLocation URANIUM_ORE_LOOT = ResourceLocation.fromNamespaceAndPath("catzilla", "archaeology/uranium_ore");

	public static final RegistryObject<Block> URANIUM_ORE = BLOCKS.register("uranium_ore", UraniumOreBlock::new);
	/**
	 * The supplier runs only when the block entity register fires, so URANIUM_ORE.get() is read
	 * after the block exists. The type is valid only for the uranium ore block, and its
	 * constructor reference matches UraniumOreBlockEntity(BlockPos, BlockState).
	 */
	public static final RegistryObject<BlockEntityType<UraniumOreBlockEntity>> URANIUM_ORE_BLOCK_ENTITY = BLOCK_ENTITIES.register("uranium_ore", () -> BlockEntityType.Builder.m_155273_(UraniumOreBlockEntity::new, URANIUM_ORE.get()).m_58966_(null));

	/**
	 * Brushed out, it turns into stone, with the gravel brushing sounds.
	 */
	public static class UraniumOreBlock extends BrushableBlock
	{
		public UraniumOreBlock()
		{
			// The first argument is the block left behind once brushing is done, and the two sound
			// events are the brushing sound and the completion sound, in that order.
			super(Blocks.f_50069_, BlockBehaviour.Properties.m_284310_(), SoundEvents.f_276415_, SoundEvents.f_276544_);
		}

		/**
		 * Each placed uranium ore gets its own UraniumOreBlockEntity, so each one carries its own
		 * copy of the loot table setting.
		 */
		@Override
		public BlockEntity m_142194_(BlockPos pPos, BlockState pState)
		{
			return new UraniumOreBlockEntity(pPos, pState);
		}
	}

	/**
	 * A vanilla brushable block entity of the mod's own type, holding the uranium loot table from
	 * the start.
	 */
	public static class UraniumOreBlockEntity extends BrushableBlockEntity
	{
		public UraniumOreBlockEntity(BlockPos pPos, BlockState pState)
		{
			super(pPos, pState);
			// Setting the table in the constructor means no caller has to remember to do it after
			// placing the block.
			this.m_277049_(URANIUM_ORE_LOOT, 0L);
		}

		/**
		 * Overridden so the entity reports the mod's registered type rather than the one the
		 * superclass constructor holds. The type is looked up through the registry object on each
		 * call.
		 */
		@Override
		public BlockEntityType<?> m_58903_()
		{
			return URANIUM_ORE_BLOCK_ENTITY.get();
		}
	}
}
