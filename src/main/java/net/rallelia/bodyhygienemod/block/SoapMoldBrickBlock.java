/*
 * A directional soap mold block whose STATE property works as a click-driven state machine. At
 * STATE 0, clicking with CAUSTIC_BLAND_BOWL moves it to 1, and OIL_BUCKET then moves it to 2. At
 * 2, one of eighteen vanilla items picks a chain, and three further clicks carry that chain to a
 * finished soap, resetting STATE to 0. FACING is chosen at placement, carried through the rotate
 * and mirror overrides, and selects which of four precomputed frame shapes m_5940_ returns. All
 * progress lives in the block state, and the class has only static constants, so each placed mold
 * advances on its own.
 */
package net.rallelia.bodyhygienemod.block;

import net.rallelia.bodyhygienemod.item.BModItems;
import net.minecraft.core.BlockPos;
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

public class SoapMoldBrickBlock extends Block {
    /**
     * Stores the m_49966_() state with STATE forced to 0 through m_49959_. m_5573_ later starts
     * from m_49966_() and changes only FACING, so STATE comes from whatever is stored here.
     */
    public SoapMoldBrickBlock (BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(STATE, 0));
    }

    /**
     * The click handler never reads FACING. It only picks the shape in m_5940_ and is carried
     * through m_6843_ and m_6943_.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * The range 0 to 56 fits the chains exactly. Chain k (1 to 18) starts at 3k and ends at 3k+2,
     * so the last chain, entered with Items.f_41946_, runs 54, 55, 56 and then back to 0. Adding a
     * chain would need this maximum raised.
     */
    public static final IntegerProperty STATE = IntegerProperty.m_61631_("state", 0, 56);
    /**
     * Five boxes on a 0 to 16 grid: a slab spanning the whole footprint from 0 to 1 in the second
     * coordinate, and four walls from 1 to 4 that frame the region 3 to 13 by 5 to 11.
     */
    protected static final VoxelShape SOUTH_R = Shapes.m_83124_(
            m_49796_(0, 0, 0, 16, 1, 16),
            m_49796_(12, 1, 5, 13, 4, 11),
            m_49796_(4, 1, 10, 12, 4, 11),
            m_49796_(4, 1, 5, 12, 4, 6),
            m_49796_(3, 1, 5, 4, 4, 11)
    );
    /**
     * Lists the same four walls as SOUTH_R in another order, so the combined shape is identical
     * and north and south facing collide the same way.
     */
    protected static final VoxelShape NORTH_R = Shapes.m_83124_(
            m_49796_(0, 0, 0, 16, 1, 16),
            m_49796_(3, 1, 5, 4, 4, 11),
            m_49796_(4, 1, 5, 12, 4, 6),
            m_49796_(4, 1, 10, 12, 4, 11),
            m_49796_(12, 1, 5, 13, 4, 11)
    );
    /**
     * The frame turned a quarter turn: walls enclose 5 to 11 by 3 to 13 on the same one-unit base.
     */
    protected static final VoxelShape EAST_R = Shapes.m_83124_(
            m_49796_(0, 0, 0, 16, 1, 16),
            m_49796_(5, 1, 4, 6, 4, 12),
            m_49796_(10, 1, 4, 11, 4, 12),
            m_49796_(5, 1, 12, 11, 4, 13),
            m_49796_(5, 1, 3, 11, 4, 4)
    );
    /**
     * Same boxes as EAST_R in a different order, so east and west share one shape.
     */
    protected static final VoxelShape WEST_R = Shapes.m_83124_(
            m_49796_(0, 0, 0, 16, 1, 16),
            m_49796_(5, 1, 12, 11, 4, 13),
            m_49796_(5, 1, 4, 6, 4, 12),
            m_49796_(10, 1, 4, 11, 4, 12),
            m_49796_(5, 1, 3, 11, 4, 4)
    );

    /**
     * Any FACING value other than NORTH, EAST or WEST, SOUTH included, falls through to SOUTH_R.
     * Changing a shape therefore only needs editing the matching constant.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context) {
        switch (state.m_61143_(FACING)) {
            case NORTH -> {
                return NORTH_R;
            }
            case EAST -> {
                return EAST_R;
            }
            case WEST -> {
                return WEST_R;
            }
            default -> {
                return SOUTH_R;
            }
        }
    }

    /**
     * FACING is taken from the context through m_8125_ and then m_122424_. STATE is left as
     * m_49966_() holds it, so a freshly placed mold begins at the value set in the constructor.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    /**
     * Only FACING is rewritten, mapped through the rotation's m_55954_. The STATE stage survives
     * rotation untouched.
     */
    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    /**
     * Unlike m_6843_, this passes the mirror's m_54846_ result for FACING to the state's m_60717_
     * rather than writing FACING itself.
     */
    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    /**
     * FACING and STATE are the two properties the other methods read with m_61143_ and write with
     * m_61124_. Both must be declared here for those reads and writes to refer to properties of
     * this block's states.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, STATE);
    }

    // Every check reads the state from before this click, so each click advances the mold by one stage.
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult rayTraceResult) {
        // Nothing runs when world.m_5776_() is true or when the off hand triggers the call. The
        // method still reaches the SUCCESS return in those cases.
        if (!world.m_5776_() && hand == InteractionHand.MAIN_HAND) {
            // Filling step: stage 0 plus CAUSTIC_BLAND_BOWL in player.m_21205_() gives stage 1.
            // The hand's stack is swapped for a new Items.f_42399_ stack unless player.m_7500_()
            // is true.
            if (state.m_61143_(STATE) == 0 && player.m_21205_().m_41720_() == BModItems.CAUSTIC_BLAND_BOWL.get()) {
                if (!player.m_7500_()) {
                    player.m_21008_(hand, new ItemStack(Items.f_42399_));
                }
                world.m_7731_(pos, state.m_61124_(STATE, 1), 3);
            }
            // Undo step: stage 1 plus Items.f_42399_ gives back a CAUSTIC_BLAND_BOWL through
            // Forge's giveItemToPlayer and returns to 0. The stack handed over at 110 does not
            // trigger this in the same click, because the check reads the old STATE of 0.
            if(state.m_61143_(STATE) == 1 && player.m_21205_().m_41720_() == Items.f_42399_) {
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModItems.CAUSTIC_BLAND_BOWL.get()));
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
            }
            // Stage 1 plus OIL_BUCKET reaches stage 2, the branching point. Unless
            // player.m_7500_() is true, the hand receives a new Items.f_42446_ stack.
            if(state.m_61143_(STATE) == 1 && player.m_21205_().m_41720_() == BModItems.OIL_BUCKET.get()) {
                if(!player.m_7500_()) {
                    player.m_21008_(hand, new ItemStack(Items.f_42446_));
                }
                world.m_7731_(pos, state.m_61124_(STATE,2), 3);
            }
            // At stage 2 the held item alone chooses the chain. Items.f_41949_ enters at 3, and
            // one unit of the held stack goes through m_41774_(1) unless player.m_7500_() is true.
            // A held item matching none of the eighteen checks leaves the mold at 2.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41949_) {
                world.m_7731_(pos, state.m_61124_(STATE,3), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            // Stages 3 and 4 ignore the hand entirely, so any click, even with an empty hand,
            // moves the mold one step.
            if(state.m_61143_(STATE) == 3) {
                world.m_7731_(pos, state.m_61124_(STATE,4), 3);
            }
            if(state.m_61143_(STATE) == 4) {
                world.m_7731_(pos, state.m_61124_(STATE,5), 3);
            }
            // Final click of the first chain: STATE goes back to 0 and the player gets a
            // CORNFLOWER_SOAP stack. This payout does not depend on player.m_7500_().
            if(state.m_61143_(STATE) == 5) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.CORNFLOWER_SOAP.get()));
            }


            // Second chain: Items.f_41942_ enters at 6, two bare clicks reach 8, and the next
            // click pays out ALLIUM_SOAP.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41942_) {
                world.m_7731_(pos, state.m_61124_(STATE,6), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 6) {
                world.m_7731_(pos, state.m_61124_(STATE,7), 3);
            }
            if(state.m_61143_(STATE) == 7) {
                world.m_7731_(pos, state.m_61124_(STATE,8), 3);
            }
            if(state.m_61143_(STATE) == 8) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.ALLIUM_SOAP.get()));
            }


            // Items.f_41939_ enters at 9; the chain continues to 10 and 11 and ends with
            // DANDELION_SOAP.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41939_) {
                world.m_7731_(pos, state.m_61124_(STATE,9), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 9) {
                world.m_7731_(pos, state.m_61124_(STATE,10), 3);
            }
            if(state.m_61143_(STATE) == 10) {
                world.m_7731_(pos, state.m_61124_(STATE,11), 3);
            }
            if(state.m_61143_(STATE) == 11) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.DANDELION_SOAP.get()));
            }


            // Items.f_41940_ enters at 12. Stages 13 and 14 follow, and 14 resets the mold while
            // giving POPPY_SOAP.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41940_) {
                world.m_7731_(pos, state.m_61124_(STATE,12), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 12) {
                world.m_7731_(pos, state.m_61124_(STATE,13), 3);
            }
            if(state.m_61143_(STATE) == 13) {
                world.m_7731_(pos, state.m_61124_(STATE,14), 3);
            }
            if(state.m_61143_(STATE) == 14) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.POPPY_SOAP.get()));
            }

            // Items.f_41941_ enters at 15 and pays out BLUE_ORCHID_SOAP when 17 is clicked.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41941_) {
                world.m_7731_(pos, state.m_61124_(STATE,15), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 15) {
                world.m_7731_(pos, state.m_61124_(STATE,16), 3);
            }
            if(state.m_61143_(STATE) == 16) {
                world.m_7731_(pos, state.m_61124_(STATE,17), 3);
            }
            if(state.m_61143_(STATE) == 17) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.BLUE_ORCHID_SOAP.get()));
            }


            // Items.f_41943_ starts at 18, which is 3 times 6 for the sixth chain. It ends at 20
            // with AZURE_BLUET_SOAP.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41943_) {
                world.m_7731_(pos, state.m_61124_(STATE,18), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 18) {
                world.m_7731_(pos, state.m_61124_(STATE,19), 3);
            }
            if(state.m_61143_(STATE) == 19) {
                world.m_7731_(pos, state.m_61124_(STATE,20), 3);
            }
            if(state.m_61143_(STATE) == 20) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.AZURE_BLUET_SOAP.get()));
            }


            // Items.f_41948_ runs stages 21 to 23, and 23 gives OXEYE_DAISY_SOAP.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41948_) {
                world.m_7731_(pos, state.m_61124_(STATE,21), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 21) {
                world.m_7731_(pos, state.m_61124_(STATE,22), 3);
            }
            if(state.m_61143_(STATE) == 22) {
                world.m_7731_(pos, state.m_61124_(STATE,23), 3);
            }
            if(state.m_61143_(STATE) == 23) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.OXEYE_DAISY_SOAP.get()));
            }


            // Items.f_42206_ enters at 24; clicking at 26 yields SUNFLOWER_SOAP and returns the
            // mold to 0.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_42206_) {
                world.m_7731_(pos, state.m_61124_(STATE,24), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 24) {
                world.m_7731_(pos, state.m_61124_(STATE,25), 3);
            }
            if(state.m_61143_(STATE) == 25) {
                world.m_7731_(pos, state.m_61124_(STATE,26), 3);
            }
            if(state.m_61143_(STATE) == 26) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.SUNFLOWER_SOAP.get()));
            }


            // Items.f_42207_ covers 27 to 29, with LILAC_SOAP at the end.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_42207_) {
                world.m_7731_(pos, state.m_61124_(STATE,27), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 27) {
                world.m_7731_(pos, state.m_61124_(STATE,28), 3);
            }
            if(state.m_61143_(STATE) == 28) {
                world.m_7731_(pos, state.m_61124_(STATE,29), 3);
            }
            if(state.m_61143_(STATE) == 29) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.LILAC_SOAP.get()));
            }


            // Items.f_42208_ covers 30 to 32 and pays ROSE_BUSH_SOAP.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_42208_) {
                world.m_7731_(pos, state.m_61124_(STATE,30), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 30) {
                world.m_7731_(pos, state.m_61124_(STATE,31), 3);
            }
            if(state.m_61143_(STATE) == 31) {
                world.m_7731_(pos, state.m_61124_(STATE,32), 3);
            }
            if(state.m_61143_(STATE) == 32) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.ROSE_BUSH_SOAP.get()));
            }


            // Items.f_42209_ covers 33 to 35 and pays PEONY_SOAP.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_42209_) {
                world.m_7731_(pos, state.m_61124_(STATE,33), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 33) {
                world.m_7731_(pos, state.m_61124_(STATE,34), 3);
            }
            if(state.m_61143_(STATE) == 34) {
                world.m_7731_(pos, state.m_61124_(STATE,35), 3);
            }
            if(state.m_61143_(STATE) == 35) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.PEONY_SOAP.get()));
            }


            // Items.f_41951_ covers 36 to 38 and pays WITHER_ROSE_SOAP. As in every chain, one
            // held unit is spent only on entry.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41951_) {
                world.m_7731_(pos, state.m_61124_(STATE,36), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 36) {
                world.m_7731_(pos, state.m_61124_(STATE,37), 3);
            }
            if(state.m_61143_(STATE) == 37) {
                world.m_7731_(pos, state.m_61124_(STATE,38), 3);
            }
            if(state.m_61143_(STATE) == 38) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.WITHER_ROSE_SOAP.get()));
            }


            // Items.f_151014_ enters at 39, the thirteenth chain, and finishes at 41 with
            // SPORE_BLOSSOM_SOAP.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_151014_) {
                world.m_7731_(pos, state.m_61124_(STATE,39), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 39) {
                world.m_7731_(pos, state.m_61124_(STATE,40), 3);
            }
            if(state.m_61143_(STATE) == 40) {
                world.m_7731_(pos, state.m_61124_(STATE,41), 3);
            }
            if(state.m_61143_(STATE) == 41) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.SPORE_BLOSSOM_SOAP.get()));
            }


            // Items.f_41950_ covers 42 to 44 and pays LILY_OF_THE_VALLEY_SOAP.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41950_) {
                world.m_7731_(pos, state.m_61124_(STATE,42), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 42) {
                world.m_7731_(pos, state.m_61124_(STATE,43), 3);
            }
            if(state.m_61143_(STATE) == 43) {
                world.m_7731_(pos, state.m_61124_(STATE,44), 3);
            }
            if(state.m_61143_(STATE) == 44) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.LILY_OF_THE_VALLEY_SOAP.get()));
            }


            // Items.f_41945_ covers 45 to 47 and pays ORANGE_TULIP_SOAP.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41945_) {
                world.m_7731_(pos, state.m_61124_(STATE,45), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 45) {
                world.m_7731_(pos, state.m_61124_(STATE,46), 3);
            }
            if(state.m_61143_(STATE) == 46) {
                world.m_7731_(pos, state.m_61124_(STATE,47), 3);
            }
            if(state.m_61143_(STATE) == 47) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.ORANGE_TULIP_SOAP.get()));
            }


            // Items.f_41947_ enters at 48. The stage-48 check shares the closing-brace line but is
            // a separate if, like the others.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41947_) {
                world.m_7731_(pos, state.m_61124_(STATE,48), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }if(state.m_61143_(STATE) == 48) {
                world.m_7731_(pos, state.m_61124_(STATE,49), 3);
            }
            if(state.m_61143_(STATE) == 49) {
                world.m_7731_(pos, state.m_61124_(STATE,50), 3);
            }
            // Last click of the pink tulip chain: 50 goes to 0 and PINK_TULIP_SOAP is given.
            if(state.m_61143_(STATE) == 50) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.PINK_TULIP_SOAP.get()));
            }


            // Items.f_41944_ covers 51 to 53 and pays RED_TULIP_SOAP.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41944_) {
                world.m_7731_(pos, state.m_61124_(STATE,51), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 51) {
                world.m_7731_(pos, state.m_61124_(STATE,52), 3);
            }
            if(state.m_61143_(STATE) == 52) {
                world.m_7731_(pos, state.m_61124_(STATE,53), 3);
            }
            if(state.m_61143_(STATE) == 53) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.RED_TULIP_SOAP.get()));
            }


            // Items.f_41946_ starts the final chain at 54. Its end stage 56 is the top of STATE's
            // declared range.
            if(state.m_61143_(STATE) == 2 && player.m_21205_().m_41720_() == Items.f_41946_) {
                world.m_7731_(pos, state.m_61124_(STATE,54), 3);
                if(!player.m_7500_()) {
                    player.m_21205_().m_41774_(1);
                }
            }
            if(state.m_61143_(STATE) == 54) {
                world.m_7731_(pos, state.m_61124_(STATE,55), 3);
            }
            if(state.m_61143_(STATE) == 55) {
                world.m_7731_(pos, state.m_61124_(STATE,56), 3);
            }
            // Resetting to 0 here lets the same mold be refilled with CAUSTIC_BLAND_BOWL for
            // another cycle.
            if(state.m_61143_(STATE) == 56) {
                world.m_7731_(pos, state.m_61124_(STATE,0), 3);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(BModBlocks.WHITE_TULIP_SOAP.get()));
            }
        }
        // SUCCESS comes back on every path: client side, off hand, a held item that matched
        // nothing, or a real stage change.
        return InteractionResult.SUCCESS;
    }
}
