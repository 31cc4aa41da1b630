/*
 * Tracks player body hygiene through Forge event handlers that feed two accumulators,
 * BodyHygieneLess and BodyHygienePlus, on the PLAYERS capability, and adds trades for the
 * CAUSTIC_BLAND_MAKER villager. Tick and jump handlers add config-driven amounts for running,
 * jumping, swamp water, other water and showers. PlayerLimitHygiene turns a full 10 in either
 * accumulator into a 10-point change of BodyHygiene and clamps it to 0..100, and onPlayerDirtyBody
 * applies effects once it drops to 10 or below. The class holds no state of its own, and each
 * handler that changes a value calls syncPlayerBodyHygiene right after.
 */
package net.rallelia.bodyhygienemod.event;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.rallelia.bodyhygienemod.bodyhygiene.PlayersBodyHygiene.PlayerBodyHygiene;
import net.rallelia.bodyhygienemod.effect.BModEffects;
import net.rallelia.bodyhygienemod.item.BModItems;
import net.rallelia.bodyhygienemod.villager.BModVillagers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import static net.rallelia.bodyhygienemod.bodyhygiene.PlayersBodyHygiene.PLAYERS;
import static net.rallelia.bodyhygienemod.config.BodyHygieneModCommonConfig.*;

@Mod.EventBusSubscriber(modid = BodyHygieneMod.MOD_ID)
public class ModEvents {

    //ModEvent player
    @SubscribeEvent
    public static void onPlayerDirtyBody(TickEvent.PlayerTickEvent event){
        if(!event.player.m_7500_()){
            // orElse supplies a new PlayerBodyHygiene for a player without the capability, so the
            // read never fails; for that player the ifPresent below then does nothing.
            if (event.player.getCapability(PLAYERS).orElse(new PlayerBodyHygiene()).BodyHygiene <= 10) {
                event.player.getCapability(PLAYERS).ifPresent((bodyHygiene) -> {

                    bodyHygiene.syncPlayerBodyHygiene(event.player);

                    // Each effect has its own common-config flag; both instances use 150 ticks and
                    // amplifier 2 with the two booleans false, and are built anew on every tick
                    // the threshold holds.
                    if (BODYHYGIENEPLAYERDIRTYEFFECTMOVEMENTSLOWDOWN.get())
                        event.player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 150, 2, false, false));

                    if (BODYHYGIENEPLAYERDIRTYEFFECTCONFUSION.get())
                        event.player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 150, 2, false, false));

                });
            }
        }
    }

    @SubscribeEvent
    public static void OnRunPlayer(TickEvent.PlayerTickEvent event) {
        if(!event.player.m_7500_()){
            if (event.player.m_20142_()) {
                event.player.getCapability(PLAYERS).ifPresent((bodyHygiene) -> {

                    // Only the drain accumulator grows here; BodyHygiene itself falls once
                    // PlayerLimitHygiene sees BodyHygieneLess reach 10.
                    bodyHygiene.BodyHygieneLess += BODYHYGIENEPLAYERRUN.get();

                    bodyHygiene.syncPlayerBodyHygiene(event.player);

                });
            }
        }
    }

    @SubscribeEvent
    public static void IsInWaterPlayer(TickEvent.PlayerTickEvent event) {
        // The m_5842_ test keeps this handler and IsInUnderWaterPlayer apart: when m_5842_ is true
        // only the underwater amount is added, otherwise only this one.
        if (event.player.m_20069_()&& !event.player.m_5842_()) {
            if(!event.player.m_7500_()){
                // The swamp test is negated here and not in OnWaterDirtyPlayer, so in swamp water
                // the player gains nothing from these two handlers and only loses hygiene;
                // ResourceLocation("swamp") takes the default minecraft namespace.
                if(!event.player.f_19853_.m_204166_(event.player.m_142538_()).m_203373_(new ResourceLocation("swamp"))) {
                    event.player.getCapability(PLAYERS).ifPresent((bodyHygiene) -> {

                        bodyHygiene.BodyHygienePlus += BODYHYGIENEPLAYERWATERHYGIENE.get();

                        bodyHygiene.syncPlayerBodyHygiene(event.player);

                    });
                }
            }
        }
    }

    @SubscribeEvent
    public static void IsInUnderWaterPlayer(TickEvent.PlayerTickEvent event) {
        if (event.player.m_5842_()) {
            if(!event.player.m_7500_()){
                if(!event.player.f_19853_.m_204166_(event.player.m_142538_()).m_203373_(new ResourceLocation("swamp"))) {
                    event.player.getCapability(PLAYERS).ifPresent((bodyHygiene) -> {

                        bodyHygiene.BodyHygienePlus += BODYHYGIENEPLAYERUNDERWATERHYGIENE.get();

                        bodyHygiene.syncPlayerBodyHygiene(event.player);

                    });
                }
            }
        }
    }

    @SubscribeEvent
    public static void OnWaterDirtyPlayer(TickEvent.PlayerTickEvent event) {
        if(!event.player.m_7500_()){
            if (event.player.m_20069_()) {
                // Same m_204166_/m_203373_ test as the cleaning handlers but not negated; m_5842_
                // is not checked, so this applies on and under the surface alike.
                if(event.player.f_19853_.m_204166_(event.player.m_142538_()).m_203373_(new ResourceLocation("swamp"))) {
                    event.player.getCapability(PLAYERS).ifPresent((bodyHygiene) -> {

                        bodyHygiene.BodyHygieneLess += BODYHYGIENEPLAYERDIRTYWATER.get();

                        bodyHygiene.syncPlayerBodyHygiene(event.player);

                    });
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerShower(TickEvent.PlayerTickEvent event){

        // Any block with an active boolean "state_t" property above water counts as a running shower
        Property<?> property = event.player.f_19853_.m_8055_(new BlockPos(event.player.m_146903_(), event.player.m_146904_(),   event.player.m_146907_())).m_60734_().m_49965_().m_61081_("state_t");
        // The pattern match leaves showerRunning false when the block has no "state_t" property or
        // the property isn't boolean, so m_61143_ is only called with a property the block has.
        boolean showerRunning = property instanceof BooleanProperty booleanProperty && event.player.f_19853_.m_8055_(new BlockPos(event.player.m_146903_(), event.player.m_146904_(),   event.player.m_146907_())).m_61143_(booleanProperty);

        // A shower needs both showerRunning, read from the block at the player's own position, and
        // the f_49990_ block two below; standing at y 64 reads y 64 for state_t and y 62 for the
        // block.
        if(showerRunning && event.player.f_19853_.m_8055_(new BlockPos(event.player.m_146903_(), event.player.m_146904_()-2,   event.player.m_146907_())).m_60734_()== Blocks.f_49990_) {

            //Soapy body + Body Hygiene
            if (event.player.m_21023_(BModEffects.SOAPY_BODY.get())) {
                if (!event.player.m_7500_()) {
                    event.player.getCapability(PLAYERS).ifPresent((bodyHygiene) -> {

                        // Holding SOAPY_BODY replaces the plain shower amount with the SOAPEFFECT
                        // one; the else branch does not add the plain amount as well.
                        bodyHygiene.BodyHygienePlus += BODYHYGIENEPLAYERSHOWERHYGIENESOAPEFFECT.get();

                        bodyHygiene.syncPlayerBodyHygiene(event.player);

                    });
                }
            }
            //Body Hygiene
            else{
                if (!event.player.m_7500_()) {
                    event.player.getCapability(PLAYERS).ifPresent((bodyHygiene) -> {

                        bodyHygiene.BodyHygienePlus += BODYHYGIENEPLAYERSHOWERHYGIENE.get();

                        bodyHygiene.syncPlayerBodyHygiene(event.player);

                    });
                }
            }
        }
    }

    @SubscribeEvent
    public static void OnPlayerJump(LivingEvent.LivingJumpEvent event) {
        // Jump events fire for every living entity and only players carry on.
        if (event.getEntityLiving() instanceof Player pPlayer){
            if(!pPlayer.m_7500_()) {

                pPlayer.getCapability(PLAYERS).ifPresent((bodyHygiene) -> {

                    // Added once per jump event, while the tick handlers add on every tick their
                    // condition holds.
                    bodyHygiene.BodyHygieneLess += BODYHYGIENEPLAYERJUMP.get();

                    bodyHygiene.syncPlayerBodyHygiene(pPlayer);

                });

            }

        }
    }

    //Limits of Body Hygiene
    @SubscribeEvent
    public static void PlayerLimitHygiene(TickEvent.PlayerTickEvent event){

        // Clamping runs before the accumulator steps in the same call, so a step past 0 or 100
        // stays there until the next call clamps it; at 95 with BodyHygienePlus reaching 10,
        // BodyHygiene becomes 105 now and 100 on the next tick.
        if (event.player.getCapability(PLAYERS).orElse(new PlayerBodyHygiene()).BodyHygiene <= 0) {
            event.player.getCapability(PLAYERS).ifPresent((bodyHygiene) -> {

                bodyHygiene.BodyHygiene = 0;

                bodyHygiene.syncPlayerBodyHygiene(event.player);

            });
        }

        if (event.player.getCapability(PLAYERS).orElse(new PlayerBodyHygiene()).BodyHygiene >= 100) {
            event.player.getCapability(PLAYERS).ifPresent((bodyHygiene) -> {

                bodyHygiene.BodyHygiene = 100;

                bodyHygiene.syncPlayerBodyHygiene(event.player); 

            });
        }

        // Each accumulator converts in one fixed step: at 10 or more BodyHygiene moves by exactly
        // 10 and the accumulator resets to 0, so any surplus is dropped; BodyHygieneLess at 9 plus
        // a run amount of 3 gives 12, BodyHygiene falls by 10 and the extra 2 is lost.
        if (event.player.getCapability(PLAYERS).orElse(new PlayerBodyHygiene()).BodyHygieneLess >= 10) {
            event.player.getCapability(PLAYERS).ifPresent((bodyHygiene) -> {

                bodyHygiene.BodyHygiene -= 10;
                bodyHygiene.BodyHygieneLess = 0;

                bodyHygiene.syncPlayerBodyHygiene(event.player);

            });
        }

        // The capability is read again here, so if both accumulators reached 10 in the same call,
        // BodyHygiene falls 10 and then rises 10, ending unchanged.
        if (event.player.getCapability(PLAYERS).orElse(new PlayerBodyHygiene()).BodyHygienePlus >= 10) {
            event.player.getCapability(PLAYERS).ifPresent((bodyHygiene) -> {

                bodyHygiene.BodyHygiene += 10;
                bodyHygiene.BodyHygienePlus = 0;

                bodyHygiene.syncPlayerBodyHygiene(event.player);

            });
        }

    }

    //Trades to Caustic Bland Maker
    @SubscribeEvent
    public static void addVillagerTrades(VillagerTradesEvent event) {
        // Levels 1 to 4 each get a pair of offers, level 5 one. The MerchantOffer arguments are cost, result,
        // max uses, villager XP and price multiplier. Max uses rise 3, 8, 12, 16, 20 with level.
        if (event.getType() == BModVillagers.CAUSTIC_BLAND_MAKER.get()) {

            // getTrades maps each villager level to its list of listings; each get(level) below
            // adds to the list stored under that key.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // The result stack is built once outside the lambda, so every offer this listing
            // produces refers to the same ItemStack instance.
            ItemStack item = new ItemStack(Items.f_42405_, 4);
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    item,
                    3, 5, 0.02f));
        }

        // Each block repeats the profession test, so trades for any other profession pass through
        // with nothing added.
        if (event.getType() == BModVillagers.CAUSTIC_BLAND_MAKER.get()) {

            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            ItemStack item = new ItemStack(Items.f_42616_, 1);
            // Reverses the first level 1 offer at a cost of 5 against the 4 given there, so
            // trading back and forth loses one f_42405_.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42405_, 5),
                    item,
                    3, 5, 0.02f));
        }

        if (event.getType() == BModVillagers.CAUSTIC_BLAND_MAKER.get()) {

            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            ItemStack item = new ItemStack(Items.f_42414_, 3);
            // Level 2 trades 1 f_42616_ for 3 f_42414_, and the next block takes 3 back for 1, an
            // even exchange either way.
            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    item,
                    8, 5, 0.02f));
        }

        if (event.getType() == BModVillagers.CAUSTIC_BLAND_MAKER.get()) {

            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            ItemStack item = new ItemStack(Items.f_42616_, 1);
            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42414_, 3),
                    item,
                    8, 5, 0.02f));
        }

        if (event.getType() == BModVillagers.CAUSTIC_BLAND_MAKER.get()) {

            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            ItemStack item = new ItemStack(BModItems.ASH.get(), 3);
            // 1 f_42417_ buys 3 ASH here, while the next block pays 2 f_42417_ for 3 ASH, so the
            // round trip ends one f_42417_ ahead.
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42417_, 1),
                    item,

                    12, 5, 0.02f));
        }

        if (event.getType() == BModVillagers.CAUSTIC_BLAND_MAKER.get()) {

            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            ItemStack item = new ItemStack(Items.f_42417_, 2);
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(BModItems.ASH.get(), 3),
                    item,
                    12, 5, 0.02f));
        }

        if (event.getType() == BModVillagers.CAUSTIC_BLAND_MAKER.get()) {

            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            ItemStack item = new ItemStack(BModItems.ASH_BUCKET.get(), 1);
            // 4 f_42417_ buy one ASH_BUCKET, and the next block pays 5 for it, again a one-item
            // gain over the round trip.
            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42417_, 4),
                    item,
                    16, 5, 0.02f));
        }

        if (event.getType() == BModVillagers.CAUSTIC_BLAND_MAKER.get()) {

            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            ItemStack item = new ItemStack(Items.f_42417_, 5);
            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(BModItems.ASH_BUCKET.get(), 1),
                    item,
                    16, 5, 0.02f));
        }

        if (event.getType() == BModVillagers.CAUSTIC_BLAND_MAKER.get()) {

            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            ItemStack item = new ItemStack(BModItems.CAUSTIC_BLAND_BOWL.get(), 1);
            // The only level 5 listing and the only offer with no reverse trade: 10 f_42417_ for
            // one CAUSTIC_BLAND_BOWL.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42417_, 10),
                    item,
                    20, 5, 0.02f));
        }
    }
}
