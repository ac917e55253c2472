/*
 * Keeps a tamed animal near its owner: once it is at least startDistance away and free to move, it
 * keeps pathing toward the owner, and when the gap reaches 12 it instead tries to teleport to a
 * random open spot beside the owner. m_8036_ stores the owner in a field, and m_8037_ and the
 * teleport helpers read that field until m_8041_ nulls it. m_8056_ saves the animal's water path
 * cost and sets it to zero, and m_8041_ puts the saved value back, so the save must happen before
 * anything else overwrites that cost.
 */
package com.solrilio.catzilla.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public class CatzillaFollowOwnerGoal extends Goal
{
	/**
	 * Distance at or beyond which m_8037_ teleports instead of pathing; it is squared before the
	 * comparison.
	 */
	public static final int TELEPORT_WHEN_DISTANCE_IS = 12;
    private final TamableAnimal tamable;
    private LivingEntity owner;
    private final LevelReader level;
    private final double speedModifier;
    /**
     * Countdown decremented on each m_8037_ call; m_8056_ resets it to 0 so the first call
     * recalculates at once.
     */
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    /**
     * Water path cost in force before m_8056_ zeroed it, restored by m_8041_.
     */
    private float oldWaterCost;
    private final boolean canFly;

    public CatzillaFollowOwnerGoal(TamableAnimal pTamable, double pSpeedModifier, float pStartDistance, float pStopDistance, boolean pCanFly)
    {
        this.tamable = pTamable;
        this.level = pTamable.m_9236_();
        this.speedModifier = pSpeedModifier;
        this.startDistance = pStartDistance;
        this.stopDistance = pStopDistance;
        this.canFly = pCanFly;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Succeeds only if an owner exists, the owner fails the m_5833_ check, the animal can move,
     * and the squared distance is at least startDistance squared (startDistance 10 needs 100 or
     * more). Only on success is the owner stored for the other methods.
     */
    public boolean m_8036_()
    {
        LivingEntity owner = this.tamable.m_269323_();
        if(owner == null)
        {
            return false;
        }
        else if(owner.m_5833_())
        {
            return false;
        }
        else if(this.unableToMove())
        {
            return false;
        }
        else if(this.tamable.m_20280_(owner) < this.startDistance * this.startDistance)
        {
            return false;
        }
        else
        {
            this.owner = owner;
            return true;
        }
    }

    /**
     * Reads the stored owner, so it relies on m_8036_ having set it. The squares are compared, so
     * a stopDistance of 2 ends the goal at a squared distance of 4 or less.
     */
    public boolean m_8045_()
    {
        if(this.tamable.m_21573_().m_26571_())
        {
            return false;
        }
        else if(this.unableToMove())
        {
            return false;
        }
        else
        {
            return !(this.tamable.m_20280_(this.owner) <= this.stopDistance * this.stopDistance);
        }
    }

    /**
     * Any one of the three tamable checks is enough to block following.
     */
    private boolean unableToMove()
    {
        return this.tamable.m_21827_() || this.tamable.m_20159_() || this.tamable.m_21523_();
    }

    public void m_8056_()
    {
        this.timeToRecalcPath = 0;
        // Saved before the zeroing so m_8041_ can restore it.
        this.oldWaterCost = this.tamable.m_21439_(BlockPathTypes.WATER);
        this.tamable.m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    public void m_8041_()
    {
        // Clearing the owner here is what makes m_8036_ look up a fresh owner next time.
        this.owner = null;
        this.tamable.m_21573_().m_26573_();
        this.tamable.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
    }

    public void m_8037_()
    {
        this.tamable.m_21563_().m_24960_(this.owner, 10.0F, this.tamable.m_8132_());
        // Path work runs only when the countdown reaches zero or below, and the countdown is then
        // reset from m_183277_(10).
        if(--this.timeToRecalcPath <= 0)
        {
            this.timeToRecalcPath = this.m_183277_(10);
            // Squared comparison: with 12 the threshold is 144.
            if(this.tamable.m_20280_(this.owner) >= TELEPORT_WHEN_DISTANCE_IS * TELEPORT_WHEN_DISTANCE_IS)
            {
                this.teleportToOwner();
            }
            else
            {
                this.tamable.m_21573_().m_5624_(this.owner, this.speedModifier);
            }
        }
    }

    /**
     * Tries up to ten random offsets around the owner's block, with x and z in -3..3 and y in
     * -1..1, and stops at the first accepted spot; if all ten fail, the animal stays where it is
     * until the next recalculation.
     */
    private void teleportToOwner()
    {
        BlockPos ownerPos = this.owner.m_20183_();

        for(int i = 0; i < 10; ++i)
        {
            int dx = this.randomIntInclusive(-3, 3);
            int dy = this.randomIntInclusive(-1, 1);
            int dz = this.randomIntInclusive(-3, 3);
            if(this.maybeTeleportTo(ownerPos.m_123341_() + dx, ownerPos.m_123342_() + dy, ownerPos.m_123343_() + dz))
            {
                return;
            }
        }

    }

    private boolean maybeTeleportTo(int pX, int pY, int pZ)
    {
        // Rejects spots whose x and z both lie within 2 of the owner's exact position. With the
        // owner at x 10.5 and z 4.5, a spot at (11, 5) is rejected, while (13, 5) passes because
        // 13 - 10.5 = 2.5.
        if(Math.abs(pX - this.owner.m_20185_()) < 2.0D && Math.abs(pZ - this.owner.m_20189_()) < 2.0D)
        {
            return false;
        }
        else if(!this.canTeleportTo(new BlockPos(pX, pY, pZ)))
        {
            return false;
        }
        else
        {
            // Centres the animal on the block (+0.5 on x and z), keeps its current rotation, and
            // then stops its navigation.
            this.tamable.m_7678_(pX + 0.5D, pY, pZ + 0.5D, this.tamable.m_146908_(), this.tamable.m_146909_());
            this.tamable.m_21573_().m_26573_();
            return true;
        }
    }

    private boolean canTeleportTo(BlockPos pPos)
    {
        BlockPathTypes pathType = WalkNodeEvaluator.m_77604_(this.level, pPos.m_122032_());
        // A swimming animal may also go to a water spot; the leaves and collision checks still
        // apply.
        if(pathType != BlockPathTypes.WALKABLE && !(this.tamable.m_20069_() && pathType == BlockPathTypes.WATER))
        {
            return false;
        }
        else
        {
            // Unless canFly is set, a leaves block underneath rules the spot out.
            BlockState below = this.level.m_8055_(pPos.m_7495_());
            if(!this.canFly && below.m_60734_() instanceof LeavesBlock)
            {
                return false;
            }
            else
            {
                // Moves the animal's bounding box by the offset from its current block to the
                // candidate block and asks the level whether that shifted box is free.
                BlockPos offset = pPos.m_121996_(this.tamable.m_20183_());
                return this.level.m_45756_(this.tamable, this.tamable.m_20191_().m_82338_(offset));
            }
        }
    }

    private int randomIntInclusive(int pMin, int pMax)
    {
        // The bound pMax - pMin + 1 makes both ends reachable: (-3, 3) draws 0..6 and shifts it to
        // -3..3.
        return this.tamable.m_217043_().m_188503_(pMax - pMin + 1) + pMin;
    }
}
