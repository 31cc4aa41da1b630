/*
 * Implements a barrel block that steps through an eight-stage cycle driven by right-clicks with
 * particular items, and that faces the player who places it. Placement and the rotate and mirror
 * hooks set only FACING, which the shape lookup reads to pick one of four prebuilt outlines. In
 * this class only the use handler changes STATE, and only on the server. One full cycle takes one
 * f_42405_ item, an ash bucket, three f_42447_ items and three f_42399_ items, and yields three
 * caustic bland bowls.
 */
package net.rallelia.bodyhygienemod.block;

import net.rallelia.bodyhygienemod.item.BModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.items.ItemHandlerHelper;

public class BarrelBlandBlock extends Block
{
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Values 0 to 7 are the stages of the cycle; the last bowl filled at stage 7 wraps it back to
     * 0.
     */
    public static final IntegerProperty STATE = IntegerProperty.m_61631_("state", 0, 7);

    /**
     * Boxes are in sixteenths of a block: two 2-wide side walls up to height 7, a solid box from 7
     * to 23 that rises above the block's own space, and five small boxes forming a low walled
     * tray. The four variants move the tray to match the facing, e.g. z 6 to 15 for SOUTH versus z
     * 1 to 10 for NORTH.
     */
    protected static final VoxelShape SOUTH_R = Shapes.m_83124_(m_49796_(5, 1, 6, 11, 5, 7), m_49796_(5, 1, 14, 11, 5, 15), m_49796_(11, 1, 7, 12, 5, 14),
        m_49796_(5, 0, 7, 11, 1, 14), m_49796_(4, 1, 7, 5, 5, 14), m_49796_(0, 0, 0, 2, 7, 16), m_49796_(14, 0, 0, 16, 7, 16),
        m_49796_(0, 7, 0, 16, 23, 16));

    protected static final VoxelShape NORTH_R = Shapes.m_83124_(m_49796_(5, 1, 1, 11, 5, 2), m_49796_(4, 1, 2, 5, 5, 9), m_49796_(5, 1, 9, 11, 5, 10),
        m_49796_(11, 1, 2, 12, 5, 9), m_49796_(5, 0, 2, 11, 1, 9), m_49796_(0, 0, 0, 2, 7, 16), m_49796_(14, 0, 0, 16, 7, 16),
        m_49796_(0, 7, 0, 16, 23, 16));

    protected static final VoxelShape EAST_R = Shapes.m_83124_(m_49796_(14, 1, 5, 15, 5, 11), m_49796_(7, 1, 4, 14, 5, 5), m_49796_(6, 1, 5, 7, 5, 11),
        m_49796_(7, 1, 11, 14, 5, 12), m_49796_(7, 0, 5, 14, 1, 11), m_49796_(0, 0, 0, 16, 7, 2), m_49796_(0, 0, 14, 16, 7, 16),
        m_49796_(0, 7, 0, 16, 23, 16));

    protected static final VoxelShape WEST_R = Shapes.m_83124_(m_49796_(9, 1, 5, 10, 5, 11), m_49796_(1, 1, 5, 2, 5, 11), m_49796_(2, 1, 11, 9, 5, 12),
        m_49796_(2, 0, 5, 9, 1, 11), m_49796_(2, 1, 4, 9, 5, 5), m_49796_(0, 0, 0, 16, 7, 2), m_49796_(0, 0, 14, 16, 7, 16),
        m_49796_(0, 7, 0, 16, 23, 16));

    public BarrelBlandBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
        // Sets STATE 0 in the default state, so a placed barrel starts at the first stage;
        // placement then overrides only FACING.
        this.m_49959_(this.m_49966_().m_61124_(STATE,0));
    }

    /**
     * Any FACING other than NORTH, WEST or EAST, SOUTH included, keeps the SOUTH_R default.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context)
    {
        VoxelShape sh = SOUTH_R;
        switch (state.m_61143_(FACING))
        {
            case NORTH -> sh = NORTH_R;
            case WEST -> sh = WEST_R;
            case EAST -> sh = EAST_R;
        }
        return sh;
    }

    public BlockState m_5573_(BlockPlaceContext context){
        // Takes the opposite of the placer's horizontal facing so the front points back at the
        // player, e.g. a player looking north places a block facing south.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    /** Update the provided state given the provided rotation. */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    /** Update the provided state given the provided mirror. */
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Converts the mirror into the rotation with the same effect on FACING and rotates the
        // whole state by it.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        // Both properties must be registered here, or every setValue call on FACING or STATE would
        // fail at runtime.
        builder.m_61104_(FACING,STATE);
    }

    /**
     * Advances STATE by one stage when the main hand holds the item that the current stage
     * expects.
     */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        // Changes happen only on the server and only for the main-hand call; flag 3 on setBlock
        // notifies neighbours and sends the new state to clients.
        if (!level.m_5776_() && hand == InteractionHand.MAIN_HAND)
        {
            // Every branch tests the original state argument, not the state just written, so at
            // most one stage advances per click even though the branches run in ascending order.
            if (state.m_61143_(STATE) == 0 && player.m_21205_().m_41720_() == Items.f_42405_)
            {
                // Creative players keep their items; otherwise one item is taken from the held
                // stack.
                if (!player.m_7500_()) player.m_21205_().m_41774_(1);
                level.m_7731_(pos,state.m_61124_(STATE,1),3);
                // The sound pitch marks the step: 2.0 here, 0.7 for the ash, 1.0 for each f_42447_
                // and 4.0 for each bowl.
                level.m_5594_(null,pos, SoundEvents.f_11778_,SoundSource.PLAYERS,0.5F,2.0F);
            }
            if (state.m_61143_(STATE) == 1 && player.m_21205_().m_41720_() == BModItems.ASH_BUCKET.get())
            {
                // The whole held stack is replaced by a single new f_42446_, so its count is never
                // checked.
                if (!player.m_7500_()) player.m_21008_(hand,new ItemStack(Items.f_42446_));
                level.m_7731_(pos,state.m_61124_(STATE,2),3);
                level.m_5594_(null,pos, SoundEvents.f_11778_,SoundSource.PLAYERS,0.5F,0.7F);
            }
            if (state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_42447_)
            {
                if (!player.m_7500_()) player.m_21008_(hand,new ItemStack(Items.f_42446_));
                level.m_7731_(pos,state.m_61124_(STATE,3),3);
                level.m_5594_(null,pos, SoundEvents.f_11778_,SoundSource.PLAYERS,0.5F,1.0F);
            }
            if (state.m_61143_(STATE) == 3 && player.m_21205_().m_41720_() == Items.f_42399_)
            {
                if (!player.m_7500_()) player.m_21205_().m_41774_(1);
                // Forge's helper puts the bowl in the inventory, or drops it if the inventory is
                // full; bowls are handed out at stages 3, 5 and 7.
                ItemHandlerHelper.giveItemToPlayer(player,new ItemStack(BModItems.CAUSTIC_BLAND_BOWL.get()));
                level.m_7731_(pos,state.m_61124_(STATE,4),3);
                level.m_5594_(null,pos, SoundEvents.f_11778_,SoundSource.PLAYERS,0.5F,4.0F);
            }
            if (state.m_61143_(STATE) == 4 && player.m_21205_().m_41720_() == Items.f_42447_)
            {
                if (!player.m_7500_()) player.m_21008_(hand,new ItemStack(Items.f_42446_));
                level.m_7731_(pos,state.m_61124_(STATE,5),3);
                level.m_5594_(null,pos, SoundEvents.f_11778_,SoundSource.PLAYERS,0.5F,1.0F);
            }
            if (state.m_61143_(STATE) == 5 && player.m_21205_().m_41720_() == Items.f_42399_)
            {
                if (!player.m_7500_()) player.m_21205_().m_41774_(1);
                ItemHandlerHelper.giveItemToPlayer(player,new ItemStack(BModItems.CAUSTIC_BLAND_BOWL.get()));
                level.m_7731_(pos,state.m_61124_(STATE,6),3);
                level.m_5594_(null,pos, SoundEvents.f_11778_,SoundSource.PLAYERS,0.5F,4.0F);
            }
            if (state.m_61143_(STATE) == 6 && player.m_21205_().m_41720_() == Items.f_42447_)
            {
                if (!player.m_7500_()) player.m_21008_(hand,new ItemStack(Items.f_42446_));
                level.m_7731_(pos,state.m_61124_(STATE,7),3);
                level.m_5594_(null,pos, SoundEvents.f_11778_,SoundSource.PLAYERS,0.5F,1.0F);
            }
            if (state.m_61143_(STATE) == 7 && player.m_21205_().m_41720_() == Items.f_42399_)
            {
                if (!player.m_7500_()) player.m_21205_().m_41774_(1);
                ItemHandlerHelper.giveItemToPlayer(player,new ItemStack(BModItems.CAUSTIC_BLAND_BOWL.get()));
                // The last bowl resets STATE to 0, so the barrel needs f_42405_ and ash again
                // before more bowls.
                level.m_7731_(pos,state.m_61124_(STATE,0),3);
                level.m_5594_(null,pos, SoundEvents.f_11778_,SoundSource.PLAYERS,0.5F,4.0F);
            }
        }
        // SUCCESS is returned even when no stage matched or on the client, so the click is always
        // consumed.
        return InteractionResult.SUCCESS;
    }
}
