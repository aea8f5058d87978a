package com.prisaria.minecraftmore.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FireBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * This class is responsible for setting up the wraith fire block class, the blue fire the wraiths' fire spells place
 */
public class WraithFireBlock extends FireBlock {

    /**
     * Constructor to set the wraith fire block properties
     * @param properties are the block properties
     */
    public WraithFireBlock(Block.Properties properties) {
        super(properties);
    }

    /**
     * Overriding the method called when an entity collides with the block, a living entity standing in the fire is set on fire and burnt
     * @param state the state of the block
     * @param worldIn the world that the block exists in
     * @param pos the position that the block exists at
     * @param entityIn the entity in the block
     */
    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        if (entityIn instanceof LivingEntity && !entityIn.func_70045_F()) {
            entityIn.func_70015_d(8);
            entityIn.func_70097_a(DamageSource.field_76370_b, 1.0F);
        }
    }
}
