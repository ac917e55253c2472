// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.level.block.entity;

import java.util.regex.*;
import net.minecraft.Util;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

// The tenth brush drops the item named by the loot table data/<ns>/loot_tables/<path>.json; then
// the block turns into its turnsInto block
public class BrushableBlockEntity extends BlockEntity {
	private ResourceLocation lootTable;
	private int brushCount;
	public BrushableBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.f_271323_, pos, state); }
	/**
	 * The seed is ignored; the game rolls the loot table with it.
	 */
	public void m_277049_(ResourceLocation table, long seed) { lootTable = table; }

	public boolean m_276923_(long gameTime, Player player, Direction side) {
		// gameTime is ignored, so every call counts; the game spaces brushes and resets an idle
		// count.
		if (f_58857_.f_46443_ || ++brushCount < 10) return false;
		String json = lootTable == null ? null : Util.resource("data/" + lootTable.m_135827_() + "/loot_tables/" + lootTable.m_135815_() + ".json");
		Matcher m = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]+)\"").matcher(json == null ? "" : json);
		BlockPos at = f_58858_.m_121945_(side);
		if (m.find()) f_58857_.m_7967_(new ItemEntity(f_58857_, at.m_123341_() + 0.5, at.m_123342_(), at.m_123343_() + 0.5, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(m.group(1))))));
		lootTable = null;
		f_58857_.m_5898_(null, 3008, f_58858_, 0);
		f_58857_.m_46597_(f_58858_, (m_58900_().m_60734_() instanceof BrushableBlock b ? b.turnsInto : Blocks.f_50016_).m_49966_());
		return true;
	}
}
