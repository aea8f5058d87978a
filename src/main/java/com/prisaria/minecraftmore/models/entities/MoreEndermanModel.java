/*
 * Builds and poses a client-only biped model for MoreEndermanEntity that holds seven part sets,
 * one per flag (tundra, grassland, cave, wastes, deltas, warped, crimson), beside the inherited
 * default parts. The constructor builds every set once with the -14 vertical shift that it also
 * passes to the superclass. Each func_225597_a_ call lets the superclass pose the default parts
 * and derives every set's head angles and limb values from them. It then applies the carry and
 * attack overrides and sets field_78806_j true on exactly one set and false on all the rest. The
 * caller must assign the flags before that call; the earliest true flag in that order wins, and
 * with none true the default set is chosen.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.mobs.hostile.MoreEndermanEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The OnlyIn(Dist.CLIENT) marker limits the class to the client distribution, so only client-side
 * code may refer to it. The type parameter keeps func_225597_a_ typed to MoreEndermanEntity or a
 * subclass, although the entity argument is only passed through to the superclass here.
 */
@OnlyIn(Dist.CLIENT)
public class MoreEndermanModel<T extends MoreEndermanEntity> extends BipedModel<T>
{
    /**
     * True while the enderman is carrying a block
     */
    public boolean isCarrying;

    /**
     * True while the enderman is attacking
     */
    public boolean isAttacking;
    /**
     * These are the variant selectors. They are read only by the flag chain at the end of
     * func_225597_a_ and are never assigned in this class, so they start false, and that selects
     * the default set. The chain tests them as tundra, grassland, cave, wastes, deltas, warped,
     * crimson, which differs from the declaration order here: with both grassland and tundra true,
     * tundra wins.
     */
    public boolean grassland;
    public boolean tundra;
    public boolean cave;
    public boolean wastes;
    public boolean deltas;
    public boolean warped;
    /**
     * When crimson is the chosen flag, its branch also overwrites bipedCrimsonHead's field_78795_f
     * with 0.1, replacing the value copied from headPitch earlier in the same call.
     */
    public boolean crimson;

    /**
     * The horn, cloak, tentacle and extra crimson arm parts are created in field initializers.
     * Java runs these right after super(...) returns and before the rest of the constructor, so
     * the parts already exist when the constructor adds to them. The two numbers are texture
     * coordinates on the 164 by 86 sheet.
     */
    public ModelRenderer rightWastesHorn = new ModelRenderer(this, 24, 4);
    public ModelRenderer leftWastesHorn = new ModelRenderer(this, 24, 4);
    /**
     * The deltas horns share texture coordinates (24, 4) with the wastes horns. In the constructor
     * the two pairs differ in a single argument of each horn's second call.
     */
    public ModelRenderer rightDeltasHorn = new ModelRenderer(this, 24, 4);
    public ModelRenderer leftDeltasHorn = new ModelRenderer(this, 24, 4);
    /**
     * warpedCloak is the only part whose field_78795_f func_225597_a_ drives from ageInTicks.
     * Nothing else in that method moves it.
     */
    public ModelRenderer warpedCloak = new ModelRenderer(this, 34, 24);
    /**
     * Both tentacles start at texture (0, 32). Each is an entry of its own in func_225600_b_ and
     * is not handed to any other part.
     */
    public ModelRenderer rightWarpedTentacle = new ModelRenderer(this, 0, 32);
    public ModelRenderer leftWarpedTentacle = new ModelRenderer(this, 0, 32);
    /**
     * These two arms reuse the (146, 0) coordinates of bipedCrimsonRightArm and
     * bipedCrimsonLeftArm. On each call they get a quarter of the superclass value of the default
     * arms' field_78795_f, and only the crimson branch of the flag chain sets them true.
     */
    public ModelRenderer rightCrimsonArm = new ModelRenderer(this, 146, 0);
    public ModelRenderer leftCrimsonArm = new ModelRenderer(this, 146, 0);

    // Tundra
    public ModelRenderer bipedTundraHead;
    /**
     * On each func_225597_a_ call, every set's headwear copies six values from that set's head
     * after the head's yaw and pitch are set. A change to a head's pose therefore carries over to
     * its headwear.
     */
    public ModelRenderer bipedTundraHeadwear;
    public ModelRenderer bipedTundraBody;
    public ModelRenderer bipedTundraRightArm;
    public ModelRenderer bipedTundraLeftArm;
    public ModelRenderer bipedTundraRightLeg;
    public ModelRenderer bipedTundraLeftLeg;

    // Grassland
    public ModelRenderer bipedGrasslandHead;
    public ModelRenderer bipedGrasslandHeadwear;
    public ModelRenderer bipedGrasslandBody;
    public ModelRenderer bipedGrasslandRightArm;
    public ModelRenderer bipedGrasslandLeftArm;
    public ModelRenderer bipedGrasslandRightLeg;
    public ModelRenderer bipedGrasslandLeftLeg;

    // Cave
    public ModelRenderer bipedCaveHead;
    public ModelRenderer bipedCaveHeadwear;
    public ModelRenderer bipedCaveBody;
    public ModelRenderer bipedCaveRightArm;
    public ModelRenderer bipedCaveLeftArm;
    public ModelRenderer bipedCaveRightLeg;
    public ModelRenderer bipedCaveLeftLeg;

    // Wastes
    public ModelRenderer bipedWastesHead;
    public ModelRenderer bipedWastesHeadwear;
    public ModelRenderer bipedWastesBody;
    public ModelRenderer bipedWastesRightArm;
    public ModelRenderer bipedWastesLeftArm;
    public ModelRenderer bipedWastesRightLeg;
    public ModelRenderer bipedWastesLeftLeg;

    // Deltas
    public ModelRenderer bipedDeltasHead;
    public ModelRenderer bipedDeltasHeadwear;
    public ModelRenderer bipedDeltasBody;
    public ModelRenderer bipedDeltasRightArm;
    public ModelRenderer bipedDeltasLeftArm;
    public ModelRenderer bipedDeltasRightLeg;
    public ModelRenderer bipedDeltasLeftLeg;

    // Warped
    public ModelRenderer bipedWarpedHead;
    public ModelRenderer bipedWarpedHeadwear;
    public ModelRenderer bipedWarpedBody;
    public ModelRenderer bipedWarpedRightArm;
    public ModelRenderer bipedWarpedLeftArm;
    public ModelRenderer bipedWarpedRightLeg;
    public ModelRenderer bipedWarpedLeftLeg;

    // Crimson
    public ModelRenderer bipedCrimsonHead;
    public ModelRenderer bipedCrimsonHeadwear;
    public ModelRenderer bipedCrimsonBody;
    /**
     * bipedCrimsonRightArm and bipedCrimsonLeftArm are separate from the rightCrimsonArm and
     * leftCrimsonArm fields above. The crimson branch switches both pairs on together.
     */
    public ModelRenderer bipedCrimsonRightArm;
    public ModelRenderer bipedCrimsonLeftArm;
    public ModelRenderer bipedCrimsonRightLeg;
    public ModelRenderer bipedCrimsonLeftLeg;

    /**
     * modelSize feeds every func_228301_a_ call. Many second calls add 0.5, the crimson arm layers
     * add 0.75, and most headwear subtracts 0.5. Sections run tundra, grassland, cave, wastes,
     * deltas, warped, crimson, then default, and each part is finished before the next begins.
     * func_225597_a_ repeats every arm's func_78793_a call with new numbers, so an arm position
     * edited only here is replaced on that method's first call.
     */
    public MoreEndermanModel(float modelSize)
    {
        // 64 + 100 and 32 + 54 give a 164 by 86 texture size, wide enough for texture coordinates
        // as far right as u = 146. The -14 is the shift that every top-level func_78793_a call
        // below repeats as its + -14.0F term. The superclass gets 0.0F rather than modelSize.
        super(0.0F, -14.0F, 64 + 100, 32 + 54 );

        // Tundra model section
        this.bipedTundraHead = new ModelRenderer(this, 0, 0);
        this.bipedTundraHead.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);

        // 0 + 0.0F + -14.0F is -14. The head, headwear and body of every set except the crimson
        // head start from this value, although func_225597_a_ later writes -13 into the tundra
        // head's field_78797_d and -14 into its body's.
        this.bipedTundraHead.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        // 32 + 16 puts the tundra headwear at texture row 48. Its call repeats the head's six
        // numbers with modelSize + 0.5F, where the headwear of the other sets uses modelSize -
        // 0.5F.
        this.bipedTundraHeadwear = new ModelRenderer(this, 0, 32 + 16);
        this.bipedTundraHeadwear.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize + 0.5F);
        this.bipedTundraHeadwear.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        this.bipedTundraBody = new ModelRenderer(this, 0, 16);
        this.bipedTundraBody.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize);
        // The tundra body gets a second call on the same part: texture (0, 32), 7 in place of 12,
        // and modelSize + 0.5F.
        this.bipedTundraBody.func_78784_a(0, 32).func_228301_a_(-4F, 0F, -2F, 8F, 7F, 4F, modelSize + 0.5F);
        this.bipedTundraBody.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        // 16 + 32 gives u = 48. The fifth argument on the next line, 30 - 2 = 28, is two less than
        // the 28 + 2 = 30 used by the other sets' arms, and the int 4 widens to float.
        this.bipedTundraRightArm = new ModelRenderer(this, 16 + 32, 0);
        this.bipedTundraRightArm.func_228301_a_(-2.0F, -2.0F, -2.0F, 4, 30 - 2, 4.0F, modelSize);
        // -5 + 2.0F = -3 and 0 + 2.0F + -14.0F = -12. func_225597_a_ later repeats this call with
        // -5 and -12 for the right arm and 5 and -12 for the left.
        this.bipedTundraRightArm.func_78793_a(-5 + 2.0F, 0 + 2.0F + -14.0F, 0.0F);
        this.bipedTundraLeftArm = new ModelRenderer(this, 16 + 32, 0);
        // field_78809_i is set before any func_228301_a_ call on this part, and every left-side
        // part in the constructor follows that order. New calls on a mirrored part belong after
        // it.
        this.bipedTundraLeftArm.field_78809_i = true;
        this.bipedTundraLeftArm.func_228301_a_(-2.0F, -2.0F, -2.0F, 4, 30 - 2, 4.0F, modelSize);
        this.bipedTundraLeftArm.func_78793_a(5.0F, 0 + 2.0F + -14.0F, 0.0F);
        // 3 + 32 gives u = 35 for both tundra legs, unlike the (56, 0) limb texture that most
        // other sets share.
        this.bipedTundraRightLeg = new ModelRenderer(this, 3 + 32, 0);
        // 5 * 4.2F comes to 21 in float, so the tundra legs' fifth argument is 21, against 30 for
        // the legs of the other sets.
        this.bipedTundraRightLeg.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 5 * 4.2F, 3.0F, modelSize);
        // -2F + 0.0F = -2 and 0 + 12.0F + -14.0F = -2. Only legs use the 12 term, and
        // func_225597_a_ later writes -5 into their field_78797_d on every call.
        this.bipedTundraRightLeg.func_78793_a(-2F + 0.0F, 0 + 12.0F + -14.0F, 0.0F);
        this.bipedTundraLeftLeg = new ModelRenderer(this, 3 + 32, 0);
        this.bipedTundraLeftLeg.field_78809_i = true;
        this.bipedTundraLeftLeg.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 5 * 4.2F, 3.0F, modelSize);
        // 2F - 0.0F = 2 mirrors the right leg's -2. The mirrored side comes from field_78809_i,
        // not from negated box numbers.
        this.bipedTundraLeftLeg.func_78793_a(2F - 0.0F, 0 + 12.0F + -14.0F, 0.0F);

        // Grassland model section
        this.bipedGrasslandHead = new ModelRenderer(this, 0, 0);
        this.bipedGrasslandHead.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);
        this.bipedGrasslandHead.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        // A second call at texture (0, 32) repeats the head's six numbers with modelSize + 0.5F.
        this.bipedGrasslandHead.func_78784_a(0, 32).func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize + 0.5F);
        this.bipedGrasslandHeadwear = new ModelRenderer(this, 0, 16);
        // Every headwear except the tundra one sits at (0, 16) with modelSize - 0.5F, half a unit
        // under its head's modelSize.
        this.bipedGrasslandHeadwear.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize - 0.5F);
        this.bipedGrasslandHeadwear.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        // This field_78806_j value matters only until the first func_225597_a_ call, because every
        // branch of the flag chain there assigns it again.
        this.bipedGrasslandHeadwear.field_78806_j = true;

        // The grassland body sits at (32, 16). Its second call at 32 + 16 = 48 repeats the same
        // six numbers with modelSize + 0.5F.
        this.bipedGrasslandBody = new ModelRenderer(this, 32, 16);
        this.bipedGrasslandBody.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize);
        this.bipedGrasslandBody.func_78784_a(32, 32 + 16).func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize + 0.5F);
        this.bipedGrasslandBody.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        // 32 + 24 + 0 gives u = 56, the limb texture that the grassland, cave, wastes, deltas and
        // default limbs share. 28 + 2 = 30 in the next call.
        this.bipedGrasslandRightArm = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedGrasslandRightArm.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        // -2.0F - 2.0F = -4 for this second piece, which sits at texture (56, 32) with modelSize +
        // 0.5F.
        this.bipedGrasslandRightArm.func_78784_a(32 + 24, 32).func_228301_a_(-1.0F, -2.0F - 2.0F, -1.0F, 2.0F, 7.0F, 2.0F, modelSize + 0.5F);
        // -1.0F - 0.5F = -1.5, 12.5F + 12.5F = 25 and 5.5F * 2.0F = 11 for the third piece, at
        // texture 32 + 14 = 46, row 32.
        this.bipedGrasslandRightArm.func_78784_a(32 + 14, 32).func_228301_a_(-1.0F - 0.5F, 12.5F + 12.5F, -1.0F, 3.0F, 5.5F * 2.0F, 2.0F, modelSize + 0.5F);
        this.bipedGrasslandRightArm.func_78793_a(-5 + 2.0F, 0 + 2.0F + -14.0F, 0.0F);
        this.bipedGrasslandLeftArm = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedGrasslandLeftArm.field_78809_i = true;
        // The left arm repeats the right arm's numbers unchanged. Only field_78809_i and the
        // func_78793_a first value of 5 differ.
        this.bipedGrasslandLeftArm.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedGrasslandLeftArm.func_78784_a(32 + 24, 32).func_228301_a_(-1.0F, -2.0F - 2.0F, -1.0F, 2.0F, 7.0F, 2.0F, modelSize + 0.5F);
        this.bipedGrasslandLeftArm.func_78784_a(32 + 14, 32).func_228301_a_(-1.0F - 0.5F, 12.5F + 12.5F, -1.0F, 3.0F, 5.5F * 2.0F, 2.0F, modelSize + 0.5F);
        this.bipedGrasslandLeftArm.func_78793_a(5.0F, 0 + 2.0F + -14.0F, 0.0F);
        // Grassland legs reuse the arm texture (56, 0) and the fifth argument 30, so legs and arms
        // share a first piece.
        this.bipedGrasslandRightLeg = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedGrasslandRightLeg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        // 12.5F + 9.5F = 22 and -1.0F - 0.5F = -1.5 for the leg's second piece at 32 + 2 = 34, row
        // 32, with modelSize + 0.5F.
        this.bipedGrasslandRightLeg.func_78784_a(32 + 2, 32).func_228301_a_(-1.0F - 0.5F, 12.5F + 9.5F, -1.0F - 0.5F, 3.0F, 8.0F, 3.0F, modelSize + 0.5F);
        this.bipedGrasslandRightLeg.func_78793_a(-2F + 0.0F, 0 + 12.0F + -14.0F, 0.0F);
        this.bipedGrasslandLeftLeg = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedGrasslandLeftLeg.field_78809_i = true;
        this.bipedGrasslandLeftLeg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedGrasslandLeftLeg.func_78784_a(32 + 2, 32).func_228301_a_(-1.0F - 0.5F, 12.5F + 9.5F, -1.0F - 0.5F, 3.0F, 8.0F, 3.0F, modelSize + 0.5F);
        this.bipedGrasslandLeftLeg.func_78793_a(2F - 0.0F, 0 + 12.0F + -14.0F, 0.0F);

        // Cave model section
        this.bipedCaveHead = new ModelRenderer(this, 0, 0);
        this.bipedCaveHead.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);
        this.bipedCaveHead.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        // -10.0F + -3.0F = -13 and 2.0F * 2.5F = 5 for the cave head's second piece at texture
        // (32, 0).
        this.bipedCaveHead.func_78784_a(32, 0).func_228301_a_(-3.0F, -10.0F + -3.0F, -4.0F, 6.0F, 2.0F * 2.5F, 6.0F, modelSize);
        // -5.5F * 2 = -11 and 11.0F * 2 = 22, so -11 + 22 = 11 balances the start about 0. 3.0F *
        // 2 = 6, and the texture is (72, 0).
        this.bipedCaveHead.func_78784_a(72, 0).func_228301_a_(-5.5F * 2, -8.0F, -0.5F, 11.0F * 2, 3.0F * 2, 1.0F, modelSize);
        this.bipedCaveHeadwear = new ModelRenderer(this, 0, 16);
        this.bipedCaveHeadwear.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize - 0.5F);
        this.bipedCaveHeadwear.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        this.bipedCaveHeadwear.field_78806_j = true;

        // The cave body has only its first call, with no modelSize + 0.5F layer, like the wastes,
        // deltas and default bodies.
        this.bipedCaveBody = new ModelRenderer(this, 32, 16);
        this.bipedCaveBody.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize);
        this.bipedCaveBody.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        this.bipedCaveRightArm = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedCaveRightArm.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        // 32 + 32 + 0 = 64, -1.0F - 3.0F = -4 and 5.0F * 3.0F = 15. The left arm's matching call
        // starts at 1, so -4 + 3 = -1 and 1 + 3 = 4 place the two pieces symmetrically about 0.
        this.bipedCaveRightArm.func_78784_a(32 + 32 + 0, 0).func_228301_a_(-1.0F - 3.0F, 3.0F, -1.0F, 3.0F, 5.0F * 3.0F, 1.0F, modelSize);
        this.bipedCaveRightArm.func_78793_a(-5 + 2.0F, 0 + 2.0F + -14.0F, 0.0F);
        this.bipedCaveLeftArm = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedCaveLeftArm.field_78809_i = true;
        this.bipedCaveLeftArm.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedCaveLeftArm.func_78784_a(32 + 32 + 0, 0).func_228301_a_(1.0F, 3.0F, -1.0F, 3.0F, 5.0F * 3.0F, 1.0F, modelSize);
        this.bipedCaveLeftArm.func_78793_a(5.0F, 0 + 2.0F + -14.0F, 0.0F);
        this.bipedCaveRightLeg = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedCaveRightLeg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        // Cave legs carry only the shared long piece at (56, 0), with no second call.
        this.bipedCaveRightLeg.func_78793_a(-2F + 0.0F, 0 + 12.0F + -14.0F, 0.0F);
        this.bipedCaveLeftLeg = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedCaveLeftLeg.field_78809_i = true;
        this.bipedCaveLeftLeg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedCaveLeftLeg.func_78793_a(2F - 0.0F, 0 + 12.0F + -14.0F, 0.0F);

        // Wastes model section
        this.bipedWastesHead = new ModelRenderer(this, 0, 0);
        this.bipedWastesHead.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);
        this.bipedWastesHead.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        this.rightWastesHorn.func_228301_a_(-3.0F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, modelSize);
        this.rightWastesHorn.func_78784_a(32, 8).func_228301_a_(-5.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F, modelSize);
        // (-4, -4, 0) has no -14 term, unlike every top-level part. The next call passes the horn
        // to bipedWastesHead through func_78792_a, and the horn is not an entry in
        // func_225600_b_'s list.
        this.rightWastesHorn.func_78793_a(-4.0F, -4.0F, 0.0F);
        this.bipedWastesHead.func_78792_a(this.rightWastesHorn);
        this.leftWastesHorn.field_78809_i = true;
        // The left horn's starts, 0 and 3, mirror the right horn's -3 and -5 once the sizes 3 and
        // 2 are added: -3 + 3 = 0 and -5 + 2 = -3.
        this.leftWastesHorn.func_228301_a_(0.0F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, modelSize);
        this.leftWastesHorn.func_78784_a(32, 8).func_228301_a_(3.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F, modelSize);
        // (4, -4, 0) mirrors the right horn's (-4, -4, 0), and it too lacks the -14 term.
        this.leftWastesHorn.func_78793_a(4.0F, -4.0F, 0.0F);
        this.bipedWastesHead.func_78792_a(this.leftWastesHorn);
        // Four small pieces go straight onto the head after both horns: a pair at -3.5 and 2.5
        // with texture (24, 0), then a pair at -1.5 and 0.5 with texture (32, 0). Each pair is
        // symmetric because -3.5 + 1 = -2.5 and -1.5 + 1 = -0.5.
        this.bipedWastesHead.func_78784_a(24, 0).func_228301_a_(-3.5F, -10.0F, -4.0F, 1.0F, 2.0F, 1.0F, modelSize);
        this.bipedWastesHead.func_78784_a(24, 0).func_228301_a_(2.5F, -10.0F, -4.0F, 1.0F, 2.0F, 1.0F, modelSize);
        this.bipedWastesHead.func_78784_a(32, 0).func_228301_a_(-1.5F, -11.0F, -4.0F, 1.0F, 3.0F, 1.0F, modelSize);
        this.bipedWastesHead.func_78784_a(32, 0).func_228301_a_(0.5F, -11.0F, -4.0F, 1.0F, 3.0F, 1.0F, modelSize);

        this.bipedWastesHeadwear = new ModelRenderer(this, 0, 16);
        this.bipedWastesHeadwear.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize - 0.5F);
        this.bipedWastesHeadwear.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        this.bipedWastesHeadwear.field_78806_j = true;

        this.bipedWastesBody = new ModelRenderer(this, 32, 16);
        this.bipedWastesBody.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize);
        this.bipedWastesBody.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        this.bipedWastesRightArm = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedWastesRightArm.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        // 6.0F * 0.5F = 3 for a second piece at texture (48, 0) with modelSize + 0.5F. The left
        // arm repeats it unchanged.
        this.bipedWastesRightArm.func_78784_a(48, 0).func_228301_a_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F * 0.5F, 2.0F, modelSize + 0.5F);
        this.bipedWastesRightArm.func_78793_a(-5 + 2.0F, 0 + 2.0F + -14.0F, 0.0F);
        this.bipedWastesLeftArm = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedWastesLeftArm.field_78809_i = true;
        this.bipedWastesLeftArm.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedWastesLeftArm.func_78784_a(48, 0).func_228301_a_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F * 0.5F, 2.0F, modelSize + 0.5F);
        this.bipedWastesLeftArm.func_78793_a(5.0F, 0 + 2.0F + -14.0F, 0.0F);
        // Wastes legs match the cave legs exactly.
        this.bipedWastesRightLeg = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedWastesRightLeg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedWastesRightLeg.func_78793_a(-2F + 0.0F, 0 + 12.0F + -14.0F, 0.0F);
        this.bipedWastesLeftLeg = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedWastesLeftLeg.field_78809_i = true;
        this.bipedWastesLeftLeg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedWastesLeftLeg.func_78793_a(2F - 0.0F, 0 + 12.0F + -14.0F, 0.0F);

        // Deltas model section
        this.bipedDeltasHead = new ModelRenderer(this, 0, 0);
        // The deltas head repeats the wastes head call for call, except for one argument in each
        // horn's second call.
        this.bipedDeltasHead.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);
        this.bipedDeltasHead.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        this.rightDeltasHorn.func_228301_a_(-3.0F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, modelSize);
        // -3.0F here, where the wastes horn's matching call has -1.0F.
        this.rightDeltasHorn.func_78784_a(32, 8).func_228301_a_(-5.0F, -3.0F, -1.0F, 2.0F, 4.0F, 2.0F, modelSize);
        this.rightDeltasHorn.func_78793_a(-4.0F, -4.0F, 0.0F);
        // Like the wastes horns, this one hangs off its head through func_78792_a and is left out
        // of func_225600_b_.
        this.bipedDeltasHead.func_78792_a(this.rightDeltasHorn);
        this.leftDeltasHorn.field_78809_i = true;
        this.leftDeltasHorn.func_228301_a_(0.0F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, modelSize);
        this.leftDeltasHorn.func_78784_a(32, 8).func_228301_a_(3.0F, -3.0F, -1.0F, 2.0F, 4.0F, 2.0F, modelSize);
        this.leftDeltasHorn.func_78793_a(4.0F, -4.0F, 0.0F);
        this.bipedDeltasHead.func_78792_a(this.leftDeltasHorn);
        this.bipedDeltasHead.func_78784_a(24, 0).func_228301_a_(-3.5F, -10.0F, -4.0F, 1.0F, 2.0F, 1.0F, modelSize);
        this.bipedDeltasHead.func_78784_a(24, 0).func_228301_a_(2.5F, -10.0F, -4.0F, 1.0F, 2.0F, 1.0F, modelSize);
        this.bipedDeltasHead.func_78784_a(32, 0).func_228301_a_(-1.5F, -11.0F, -4.0F, 1.0F, 3.0F, 1.0F, modelSize);
        this.bipedDeltasHead.func_78784_a(32, 0).func_228301_a_(0.5F, -11.0F, -4.0F, 1.0F, 3.0F, 1.0F, modelSize);

        this.bipedDeltasHeadwear = new ModelRenderer(this, 0, 16);
        this.bipedDeltasHeadwear.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize - 0.5F);
        this.bipedDeltasHeadwear.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        this.bipedDeltasHeadwear.field_78806_j = true;

        this.bipedDeltasBody = new ModelRenderer(this, 32, 16);
        this.bipedDeltasBody.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize);
        this.bipedDeltasBody.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        this.bipedDeltasRightArm = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedDeltasRightArm.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedDeltasRightArm.func_78784_a(48, 0).func_228301_a_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F * 0.5F, 2.0F, modelSize + 0.5F);
        // The deltas arms add a third piece beyond the wastes arms: texture (24, 0) and 4.0F *
        // 0.5F = 2. It starts at -1 on the right arm and at 0 on the left.
        this.bipedDeltasRightArm.func_78784_a(24, 0).func_228301_a_(-1.0F, -5.0F, -0.5F, 1.0F, 4.0F * 0.5F, 1.0F, modelSize);
        this.bipedDeltasRightArm.func_78793_a(-5 + 2.0F, 0 + 2.0F + -14.0F, 0.0F);
        this.bipedDeltasLeftArm = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedDeltasLeftArm.field_78809_i = true;
        this.bipedDeltasLeftArm.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedDeltasLeftArm.func_78784_a(48, 0).func_228301_a_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F * 0.5F, 2.0F, modelSize + 0.5F);
        this.bipedDeltasLeftArm.func_78784_a(24, 0).func_228301_a_(0.0F, -5.0F, -0.5F, 1.0F, 4.0F * 0.5F, 1.0F, modelSize);
        this.bipedDeltasLeftArm.func_78793_a(5.0F, 0 + 2.0F + -14.0F, 0.0F);
        // Deltas legs match the wastes and cave legs.
        this.bipedDeltasRightLeg = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedDeltasRightLeg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedDeltasRightLeg.func_78793_a(-2F + 0.0F, 0 + 12.0F + -14.0F, 0.0F);
        this.bipedDeltasLeftLeg = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.bipedDeltasLeftLeg.field_78809_i = true;
        this.bipedDeltasLeftLeg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedDeltasLeftLeg.func_78793_a(2F - 0.0F, 0 + 12.0F + -14.0F, 0.0F);

        // Warped model section
        this.warpedCloak.func_228301_a_(-7.0F, 0.0F, 3.0F, 14.0F, 40.0F, 1.0F, modelSize);
        this.warpedCloak.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);

        this.bipedWarpedHead = new ModelRenderer(this, 0, 0);
        this.bipedWarpedHead.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);
        this.bipedWarpedHead.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        this.bipedWarpedHead.func_78784_a(24, 0).func_228301_a_(-1.0F, -14.0F, -1.0F, 2.0F, 6.0F, 2.0F, modelSize);
        // -5.5F * 2 = -11, 11.0F * 2 = 22 and 5.0F * 2 = 10, at texture (0, 75). 4.01F sits just
        // past -4 + 8 = 4, the sum of the head call's third and sixth arguments.
        this.bipedWarpedHead.func_78784_a(0, 75).func_228301_a_(-5.5F * 2, -10.0F, 4.01F, 11.0F * 2, 5.0F * 2, 1.0F, modelSize);
        this.bipedWarpedHeadwear = new ModelRenderer(this, 0, 16);
        this.bipedWarpedHeadwear.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize - 0.5F);
        this.bipedWarpedHeadwear.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        this.bipedWarpedHeadwear.field_78806_j = true;

        // The warped body uses texture (40, 0) where most sets use (32, 16). Its second call at
        // (81, 0) takes 8 in place of 12, with modelSize + 0.5F.
        this.bipedWarpedBody = new ModelRenderer(this, 40, 0);
        this.bipedWarpedBody.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize);
        this.bipedWarpedBody.func_78784_a(81, 0).func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 8.0F, 4.0F, modelSize + 0.5F);
        this.bipedWarpedBody.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        // -7.5F * 2 = -15, -18.0F * 2 = -36 and 18.0F * 2 = 36, with texture (0, 32) from the
        // field initializer.
        this.rightWarpedTentacle.func_228301_a_(-7.5F * 2, -18.0F * 2, -2.0F, 7.5F * 2, 18.0F * 2, 1.0F, modelSize);
        // The tentacle positions (-3, 0, 4.01) and (2, 0, 4.01) are set only here. func_225597_a_
        // never moves the tentacles and only switches their field_78806_j.
        this.rightWarpedTentacle.func_78793_a(-3.0F, 0.0F, 4.01F);
        this.leftWarpedTentacle.field_78809_i = true;
        this.leftWarpedTentacle.func_228301_a_(0.0F, -18.0F * 2, -2.0F, 7.5F * 2, 18.0F * 2, 1.0F, modelSize);
        this.leftWarpedTentacle.func_78793_a(2.0F, 0.0F, 4.01F);
        // 32 + 40 + 0 = 72, the texture that all four warped limbs share in place of the usual 56.
        this.bipedWarpedRightArm = new ModelRenderer(this, 32 + 40 + 0, 0);
        this.bipedWarpedRightArm.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        // -1.0F - 3.0F = -4 with 28.0F at (64, 0). The left arm's copy starts at 1, mirroring the
        // cave arms' side pieces.
        this.bipedWarpedRightArm.func_78784_a(32 + 32 + 0, 0).func_228301_a_(-1.0F - 3.0F, -1.0F, -1.0F, 3.0F, 28.0F, 1.0F, modelSize);
        this.bipedWarpedRightArm.func_78793_a(-5 + 2.0F, 0 + 2.0F + -14.0F, 0.0F);
        this.bipedWarpedLeftArm = new ModelRenderer(this, 32 + 40 + 0, 0);
        this.bipedWarpedLeftArm.field_78809_i = true;
        this.bipedWarpedLeftArm.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedWarpedLeftArm.func_78784_a(32 + 32 + 0, 0).func_228301_a_(1.0F, -1.0F, -1.0F, 3.0F, 28.0F, 1.0F, modelSize);
        this.bipedWarpedLeftArm.func_78793_a(5.0F, 0 + 2.0F + -14.0F, 0.0F);
        this.bipedWarpedRightLeg = new ModelRenderer(this, 32 + 40 + 0, 0);
        this.bipedWarpedRightLeg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedWarpedRightLeg.func_78793_a(-2F + 0.0F, 0 + 12.0F + -14.0F, 0.0F);
        this.bipedWarpedLeftLeg = new ModelRenderer(this, 32 + 40 + 0, 0);
        this.bipedWarpedLeftLeg.field_78809_i = true;
        this.bipedWarpedLeftLeg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.bipedWarpedLeftLeg.func_78793_a(2F - 0.0F, 0 + 12.0F + -14.0F, 0.0F);

        // Crimson model section
        this.bipedCrimsonHead = new ModelRenderer(this, 0, 0);
        // The crimson head's first call uses exactly the numbers of bipedCrimsonBody's first call
        // (10, 12, 4), not the 8-unit numbers of every other head.
        this.bipedCrimsonHead.func_228301_a_(-5.0F, -12.0F, -2.0F, 10.0F, 12.0F, 4.0F, modelSize);
        // A texture (57, 0) piece in which -8 + 16 = 8 balances the start about 0.
        this.bipedCrimsonHead.func_78784_a(57, 0).func_228301_a_(-8.0F, -20.0F, -8.0F, 16.0F, 13.0F, 16.0F, modelSize);
        // 0 + -12.0F + -14.0F = -26, the only head with the extra -12. func_225597_a_ replaces the
        // head's field_78797_d with -12 + -4 = -16 on every call.
        this.bipedCrimsonHead.func_78793_a(0.0F, 0 + -12.0F + -14.0F, 0.0F);

        this.bipedCrimsonHeadwear = new ModelRenderer(this, 0, 16);
        this.bipedCrimsonHeadwear.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize - 0.5F);
        this.bipedCrimsonHeadwear.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        // The part is built with field_78806_j false, but the crimson branch of func_225597_a_
        // sets it true and every other branch sets it false, so this value holds only until that
        // first call.
        this.bipedCrimsonHeadwear.field_78806_j = false;

        this.bipedCrimsonBody = new ModelRenderer(this, 29, 0);
        this.bipedCrimsonBody.func_228301_a_(-5.0F, -12.0F, -2.0F, 10.0F, 12.0F, 4.0F, modelSize);
        // -8.0F * 2 = -16 and 16.0F * 2 = 32 for the body piece at (0, 43).
        this.bipedCrimsonBody.func_78784_a(0, 43).func_228301_a_(-8.0F * 2, -8.0F * 2, 2.0F, 16.0F * 2, 16.0F * 2, 11.0F, modelSize);
        // The third body piece at (0, 16) takes -1.01F and 14.0F.
        this.bipedCrimsonBody.func_78784_a(0, 16).func_228301_a_(-3.0F, -3.0F, -1.01F, 6.0F, 6.0F, 14.0F, modelSize);
        this.bipedCrimsonBody.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);

        this.bipedCrimsonRightArm = new ModelRenderer(this, 146, 0);
        this.bipedCrimsonRightArm.func_228301_a_(-1.5F, -2.0F, -3.0F, 3.0F, 35.0F, 6.0F, modelSize);
        // This second piece at (106, 0) carries modelSize + 0.75F, the only +0.75 layer in the
        // model. Both extra crimson arms repeat it.
        this.bipedCrimsonRightArm.func_78784_a(106, 0).func_228301_a_(-2.0F, -3.0F, -3.0F, 4.0F, 7.0F, 6.0F, modelSize + 0.75F);
        // -4 - 1.0F = -5 and 0 + 2.0F + -14.0F + 8.0F = -4. func_225597_a_ replaces both with (-5,
        // -12, 0).
        this.bipedCrimsonRightArm.func_78793_a(-4 - 1.0F, 0 + 2.0F + -14.0F + 8.0F, 0.0F);
        // rightCrimsonArm repeats bipedCrimsonRightArm's two calls exactly, including the +0.75
        // layer.
        this.rightCrimsonArm.func_228301_a_(-1.5F, -2.0F, -3.0F, 3.0F, 35.0F, 6.0F, modelSize);
        this.rightCrimsonArm.func_78784_a(106, 0).func_228301_a_(-2.0F, -3.0F, -3.0F, 4.0F, 7.0F, 6.0F, modelSize + 0.75F);
        // -5 - 7.0F = -12 and 0.0F + 8.0F = 8, with -8 between them and no -14 term.
        // func_225597_a_ never repositions this arm and only sets its field_78795_f.
        this.rightCrimsonArm.func_78793_a(-5 - 7.0F, -8.0F, 0.0F + 8.0F);
        this.leftCrimsonArm.field_78809_i = true;
        this.leftCrimsonArm.func_228301_a_(-1.5F, -2.0F, -3.0F, 3.0F, 35.0F, 6.0F, modelSize);
        // The left extra arm's second piece starts at -1, where the right one's starts at -2.
        this.leftCrimsonArm.func_78784_a(106, 0).func_228301_a_(-1.0F, -3.0F, -3.0F, 4.0F, 7.0F, 6.0F, modelSize + 0.75F);
        // 5 + 7.0F = 12 mirrors the right extra arm's -12.
        this.leftCrimsonArm.func_78793_a(5 + 7.0F, -8.0F, 0.0F + 8.0F);
        this.bipedCrimsonLeftArm = new ModelRenderer(this, 146, 0);
        this.bipedCrimsonLeftArm.field_78809_i = true;
        this.bipedCrimsonLeftArm.func_228301_a_(-1.5F, -2.0F, -3.0F, 3.0F, 35.0F, 6.0F, modelSize);
        // (7, -4, 0) is replaced by (5, -12, 0) on every func_225597_a_ call.
        this.bipedCrimsonLeftArm.func_78793_a(7.0F, -4.0F, 0.0F);
        this.bipedCrimsonRightLeg = new ModelRenderer(this, 126, 0);
        // The 42.0F leg piece at (126, 0) is used by both crimson legs.
        this.bipedCrimsonRightLeg.func_228301_a_(-2.0F, 0.0F, -4.0F, 4.0F, 42.0F, 6.0F, modelSize);
        // -1F - 2.0F = -3, and the left leg uses 1F + 2.0F = 3. func_225597_a_ writes -5 into
        // their field_78797_d, as it does for every other leg.
        this.bipedCrimsonRightLeg.func_78793_a(-1F - 2.0F, -2.0F, 0.0F);
        this.bipedCrimsonLeftLeg = new ModelRenderer(this, 126, 0);
        this.bipedCrimsonLeftLeg.field_78809_i = true;
        this.bipedCrimsonLeftLeg.func_228301_a_(-2.0F, 0.0F, -4.0F, 4.0F, 42.0F, 6.0F, modelSize);
        this.bipedCrimsonLeftLeg.func_78793_a(1F + 2.0F, -2.0F, 0.0F);

        //Default model section
        this.field_178720_f = new ModelRenderer(this, 0, 16);
        this.field_178720_f.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize - 0.5F);
        this.field_178720_f.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);
        this.field_178720_f.field_78806_j = true;

        this.field_78115_e = new ModelRenderer(this, 32, 16);
        this.field_78115_e.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize);
        this.field_78115_e.func_78793_a(0.0F, 0 + 0.0F + -14.0F, 0.0F);

        // The default arms and legs all use (56, 0) with the fifth argument 30, with no second
        // pieces.
        this.field_178723_h = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.field_178723_h.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        // (-3, -12, 0) here. func_225597_a_ moves the arm to (-5, -12, 0) after the default clamp.
        this.field_178723_h.func_78793_a(-5 + 2.0F, 0 + 2.0F + -14.0F, 0.0F);

        this.field_178724_i = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.field_178724_i.field_78809_i = true;
        this.field_178724_i.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.field_178724_i.func_78793_a(5.0F, 0 + 2.0F + -14.0F, 0.0F);

        this.field_178721_j = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.field_178721_j.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.field_178721_j.func_78793_a(-2F + 0.0F, 0 + 12.0F + -14.0F, 0.0F);

        this.field_178722_k = new ModelRenderer(this, 32 + 24 + 0, 0);
        this.field_178722_k.field_78809_i = true;
        this.field_178722_k.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 28 + 2, 2.0F, modelSize);
        this.field_178722_k.func_78793_a(2F - 0.0F, 0 + 12.0F + -14.0F, 0.0F);
    }

    /**
     * Builds a new ImmutableList on every call, holding the seven sets' parts, the default parts
     * rebuilt by the constructor, the cloak, both tentacles and both extra crimson arms. The horns
     * are not entries and are reached only through the func_78792_a calls on their heads. Guava's
     * ImmutableList.of throws NullPointerException on a null element, so any part added here must
     * be built in the constructor first.
     */
    @Override
    protected Iterable<ModelRenderer> func_225600_b_()
    {
        return ImmutableList.of(bipedTundraBody, bipedTundraHead, bipedTundraHeadwear, bipedTundraLeftArm, bipedTundraLeftLeg, bipedTundraRightArm, bipedTundraRightLeg, bipedGrasslandBody, bipedGrasslandHead, bipedGrasslandHeadwear, bipedGrasslandLeftArm, bipedGrasslandLeftLeg, bipedGrasslandRightArm, bipedGrasslandRightLeg, bipedCaveBody, bipedCaveHead, bipedCaveHeadwear, bipedCaveLeftArm, bipedCaveLeftLeg, bipedCaveRightArm, bipedCaveRightLeg, bipedWastesBody, bipedWastesHead, bipedWastesHeadwear, bipedWastesLeftArm, bipedWastesLeftLeg, bipedWastesRightArm, bipedWastesRightLeg, bipedDeltasBody, bipedDeltasHead, bipedDeltasHeadwear, bipedDeltasLeftArm, bipedDeltasLeftLeg, bipedDeltasRightArm, bipedDeltasRightLeg, bipedWarpedBody, bipedWarpedHead, bipedWarpedHeadwear, bipedWarpedLeftArm, bipedWarpedLeftLeg, bipedWarpedRightArm, bipedWarpedRightLeg, bipedCrimsonBody, bipedCrimsonHead, bipedCrimsonLeftArm, bipedCrimsonLeftLeg, bipedCrimsonRightArm, bipedCrimsonRightLeg, field_78115_e, warpedCloak, leftWarpedTentacle, rightWarpedTentacle, field_178723_h, field_178724_i, rightCrimsonArm, leftCrimsonArm, field_178721_j, field_178722_k, field_178720_f);
    }

    /**
     * Runs in a fixed order: superclass pose, head angles for each set, cloak sway, halving of the
     * default limbs, per-set limb copies, then per-set heights, clamps and overrides, then the
     * same for the default parts, and finally the flag chain. Later stages read what earlier ones
     * wrote, so reordering changes the result. entityIn, limbSwing and limbSwingAmount reach only
     * the superclass, and ageInTicks is used here only for the cloak.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // This must come first. The halving and every set's limb values read field_178723_h,
        // field_178724_i, field_178721_j and field_178722_k, which this superclass call fills in,
        // so moving it lower would feed them the previous call's values.
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // 0.017453292F is π/180, so degree inputs become radians. All seven variant heads get the
        // same yaw from netHeadYaw and pitch from headPitch.
        this.bipedTundraHead.field_78796_g = netHeadYaw * 0.017453292F;
        this.bipedTundraHead.field_78795_f = headPitch * 0.017453292F;
        this.bipedGrasslandHead.field_78796_g = netHeadYaw * 0.017453292F;
        this.bipedGrasslandHead.field_78795_f = headPitch * 0.017453292F;
        this.bipedCaveHead.field_78796_g = netHeadYaw * 0.017453292F;
        this.bipedCaveHead.field_78795_f = headPitch * 0.017453292F;
        this.bipedWastesHead.field_78796_g = netHeadYaw * 0.017453292F;
        this.bipedWastesHead.field_78795_f = headPitch * 0.017453292F;
        this.bipedDeltasHead.field_78796_g = netHeadYaw * 0.017453292F;
        this.bipedDeltasHead.field_78795_f = headPitch * 0.017453292F;
        this.bipedWarpedHead.field_78796_g = netHeadYaw * 0.017453292F;
        this.bipedWarpedHead.field_78795_f = headPitch * 0.017453292F;
        this.bipedCrimsonHead.field_78796_g = netHeadYaw * 0.017453292F;
        this.bipedCrimsonHead.field_78795_f = headPitch * 0.017453292F;
        // The value is 0.25 plus 0.05 times func_76126_a of ageInTicks * 0.067F. When func_76126_a
        // returns 0 it is exactly 0.25, and the 0.05 factor scales whatever else it returns.
        this.warpedCloak.field_78795_f = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

        // f is -14, the same shift the constructor used. The arm func_78793_a calls further down
        // add 2 to it, giving -12.
        float f = 0F + -14F;
        // The default body's field_78795_f and field_78798_e are forced to zero whatever the
        // superclass wrote.
        this.field_78115_e.field_78795_f = 0.0F;
        this.field_78115_e.field_78798_e = -0.F;
        this.field_178721_j.field_78795_f -= 0.0F;
        this.field_178722_k.field_78795_f -= 0.0F;
        // Halves the default arms' superclass value in place, so 0.6 becomes 0.3. Every stage
        // below reads this halved value, and the default clamp further down acts on it too.
        this.field_178723_h.field_78795_f = (float)(this.field_178723_h.field_78795_f * 0.5D);
        this.field_178724_i.field_78795_f = (float)(this.field_178724_i.field_78795_f * 0.5D);
        // The extra crimson arms take half of the already halved value, a quarter of the
        // superclass's: 0.6 becomes 0.3 and then 0.15. They are not touched by the ±0.4 clamps or
        // the carry overrides applied to the other arms below.
        this.rightCrimsonArm.field_78795_f = (float)(this.field_178723_h.field_78795_f * 0.5D);
        this.leftCrimsonArm.field_78795_f = (float)(this.field_178724_i.field_78795_f * 0.5D);
        // The legs are halved in place like the arms, so a superclass value of 0.8 leaves 0.4 on
        // each default leg before clamping.
        this.field_178721_j.field_78795_f = (float)(this.field_178721_j.field_78795_f * 0.5D);
        this.field_178722_k.field_78795_f = (float)(this.field_178722_k.field_78795_f * 0.5D);

        // Tundra pose
        this.bipedTundraBody.field_78795_f = 0.0F;
        this.bipedTundraBody.field_78798_e = -0.F;
        this.bipedTundraRightLeg.field_78795_f -= 0.0F;
        this.bipedTundraLeftLeg.field_78795_f -= 0.0F;
        // Reads field_178723_h after its halving but before the default clamp. A superclass value
        // of 2.0 becomes 1.0, then 0.5 here, and the tundra clamp below cuts it to 0.4.
        this.bipedTundraRightArm.field_78795_f = (float)(this.field_178723_h.field_78795_f * 0.5D);
        this.bipedTundraLeftArm.field_78795_f = (float)(this.field_178724_i.field_78795_f * 0.5D);
        // The legs follow the same quarter rule: a superclass value of 0.8 gives 0.4 on the
        // default leg after halving and 0.2 here.
        this.bipedTundraRightLeg.field_78795_f = (float)(this.field_178721_j.field_78795_f * 0.5D);
        this.bipedTundraLeftLeg.field_78795_f = (float)(this.field_178722_k.field_78795_f * 0.5D);
        // Grassland pose
        this.bipedGrasslandBody.field_78795_f = 0.0F;
        this.bipedGrasslandBody.field_78798_e = -0.F;
        this.bipedGrasslandRightLeg.field_78795_f -= 0.0F;
        this.bipedGrasslandLeftLeg.field_78795_f -= 0.0F;
        this.bipedGrasslandRightArm.field_78795_f = (float)(this.field_178723_h.field_78795_f * 0.5D);
        this.bipedGrasslandLeftArm.field_78795_f = (float)(this.field_178724_i.field_78795_f * 0.5D);
        this.bipedGrasslandRightLeg.field_78795_f = (float)(this.field_178721_j.field_78795_f * 0.5D);
        this.bipedGrasslandLeftLeg.field_78795_f = (float)(this.field_178722_k.field_78795_f * 0.5D);
        // Cave pose
        this.bipedCaveBody.field_78795_f = 0.0F;
        this.bipedCaveBody.field_78798_e = -0.F;
        this.bipedCaveRightLeg.field_78795_f -= 0.0F;
        this.bipedCaveLeftLeg.field_78795_f -= 0.0F;
        this.bipedCaveRightArm.field_78795_f = (float)(this.field_178723_h.field_78795_f * 0.5D);
        this.bipedCaveLeftArm.field_78795_f = (float)(this.field_178724_i.field_78795_f * 0.5D);
        this.bipedCaveRightLeg.field_78795_f = (float)(this.field_178721_j.field_78795_f * 0.5D);
        this.bipedCaveLeftLeg.field_78795_f = (float)(this.field_178722_k.field_78795_f * 0.5D);
        // Wastes pose
        this.bipedWastesBody.field_78795_f = 0.0F;
        this.bipedWastesBody.field_78798_e = -0.F;
        this.bipedWastesRightLeg.field_78795_f -= 0.0F;
        this.bipedWastesLeftLeg.field_78795_f -= 0.0F;
        this.bipedWastesRightArm.field_78795_f = (float)(this.field_178723_h.field_78795_f * 0.5D);
        this.bipedWastesLeftArm.field_78795_f = (float)(this.field_178724_i.field_78795_f * 0.5D);
        this.bipedWastesRightLeg.field_78795_f = (float)(this.field_178721_j.field_78795_f * 0.5D);
        this.bipedWastesLeftLeg.field_78795_f = (float)(this.field_178722_k.field_78795_f * 0.5D);
        // Deltas pose
        this.bipedDeltasBody.field_78795_f = 0.0F;
        this.bipedDeltasBody.field_78798_e = -0.F;
        this.bipedDeltasRightLeg.field_78795_f -= 0.0F;
        this.bipedDeltasLeftLeg.field_78795_f -= 0.0F;
        this.bipedDeltasRightArm.field_78795_f = (float)(this.field_178723_h.field_78795_f * 0.5D);
        this.bipedDeltasLeftArm.field_78795_f = (float)(this.field_178724_i.field_78795_f * 0.5D);
        this.bipedDeltasRightLeg.field_78795_f = (float)(this.field_178721_j.field_78795_f * 0.5D);
        this.bipedDeltasLeftLeg.field_78795_f = (float)(this.field_178722_k.field_78795_f * 0.5D);
        // Warped pose
        this.bipedWarpedBody.field_78795_f = 0.0F;
        this.bipedWarpedBody.field_78798_e = -0.F;
        this.bipedWarpedRightLeg.field_78795_f -= 0.0F;
        this.bipedWarpedLeftLeg.field_78795_f -= 0.0F;
        this.bipedWarpedRightArm.field_78795_f = (float)(this.field_178723_h.field_78795_f * 0.5D);
        this.bipedWarpedLeftArm.field_78795_f = (float)(this.field_178724_i.field_78795_f * 0.5D);
        this.bipedWarpedRightLeg.field_78795_f = (float)(this.field_178721_j.field_78795_f * 0.5D);
        this.bipedWarpedLeftLeg.field_78795_f = (float)(this.field_178722_k.field_78795_f * 0.5D);
        // Crimson pose
        this.bipedCrimsonBody.field_78795_f = 0.0F;
        this.bipedCrimsonBody.field_78798_e = -0.F;
        this.bipedCrimsonRightLeg.field_78795_f -= 0.0F;
        this.bipedCrimsonLeftLeg.field_78795_f -= 0.0F;
        this.bipedCrimsonRightArm.field_78795_f = (float)(this.field_178723_h.field_78795_f * 0.5D);
        this.bipedCrimsonLeftArm.field_78795_f = (float)(this.field_178724_i.field_78795_f * 0.5D);
        this.bipedCrimsonRightLeg.field_78795_f = (float)(this.field_178721_j.field_78795_f * 0.5D);
        this.bipedCrimsonLeftLeg.field_78795_f = (float)(this.field_178722_k.field_78795_f * 0.5D);

        // Tundra pose
        this.bipedTundraHead.field_78797_d = -13.F;
        this.bipedTundraHeadwear.field_78797_d = -13.F;
        this.bipedTundraBody.field_78797_d = -14.F;
        // Clamps each limb to the range -0.4 to 0.4: 0.5 becomes 0.4, -0.7 becomes -0.4, and 0.25
        // is left unchanged.
        if (bipedTundraRightArm.field_78795_f > 0.4f) bipedTundraRightArm.field_78795_f = 0.4f;
        if (bipedTundraLeftArm.field_78795_f > 0.4f) bipedTundraLeftArm.field_78795_f = 0.4f;
        if (bipedTundraRightArm.field_78795_f < -0.4f) bipedTundraRightArm.field_78795_f = -0.4f;
        if (bipedTundraLeftArm.field_78795_f < -0.4f) bipedTundraLeftArm.field_78795_f = -0.4f;
        if (bipedTundraRightLeg.field_78795_f > 0.4f) bipedTundraRightLeg.field_78795_f = 0.4f;
        if (bipedTundraLeftLeg.field_78795_f > 0.4f) bipedTundraLeftLeg.field_78795_f = 0.4f;
        if (bipedTundraRightLeg.field_78795_f < -0.4f) bipedTundraRightLeg.field_78795_f = -0.4f;
        if (bipedTundraLeftLeg.field_78795_f < -0.4f) bipedTundraLeftLeg.field_78795_f = -0.4f;
        // Runs after the clamps, so the -0.5 it writes survives although it lies outside ±0.4. The
        // right arm gets +0.05 and the left -0.05 in field_78808_h.
        if (this.isCarrying)
        {
            this.bipedTundraRightArm.field_78795_f = -0.5F;
            this.bipedTundraLeftArm.field_78795_f = -0.5F;
            this.bipedTundraRightArm.field_78808_h = 0.05F;
            this.bipedTundraLeftArm.field_78808_h = -0.05F;
        }
        // The limbs' field_78798_e is forced to zero whatever the superclass or the carry pose
        // left there.
        this.bipedTundraRightArm.field_78798_e = 0.0F;
        this.bipedTundraLeftArm.field_78798_e = 0.0F;
        this.bipedTundraRightLeg.field_78798_e = 0.0F;
        this.bipedTundraLeftLeg.field_78798_e = 0.0F;
        // The legs' field_78797_d becomes -5 on every call, replacing the -2 from the constructor.
        this.bipedTundraRightLeg.field_78797_d = -5.0F;
        this.bipedTundraLeftLeg.field_78797_d = -5.0F;
        this.bipedTundraHead.field_78798_e = -0.0F;
        // Copies six values from head to headwear after the head's yaw and pitch were set above,
        // so both turn together. Tundra has no isAttacking step, so its head is never lowered by
        // 5.
        this.bipedTundraHeadwear.field_78800_c = this.bipedTundraHead.field_78800_c;
        this.bipedTundraHeadwear.field_78797_d = this.bipedTundraHead.field_78797_d;
        this.bipedTundraHeadwear.field_78798_e = this.bipedTundraHead.field_78798_e;
        this.bipedTundraHeadwear.field_78795_f = this.bipedTundraHead.field_78795_f;
        this.bipedTundraHeadwear.field_78796_g = this.bipedTundraHead.field_78796_g;
        this.bipedTundraHeadwear.field_78808_h = this.bipedTundraHead.field_78808_h;
        // Places both arms again with first values -5 and 5 and 0 + 2.0F + f = -12 as the second,
        // replacing the right arm's -3 from the constructor.
        this.bipedTundraRightArm.func_78793_a(-5 + 0.0F, 0 + 2.0F + f, 0.0F);
        this.bipedTundraLeftArm.func_78793_a(5 - 0.0F, 0 + 2.0F + f, 0.0F);
        // Grassland pose
        this.bipedGrasslandHead.field_78797_d = -13.F;
        this.bipedGrasslandHeadwear.field_78797_d = -13.F;
        this.bipedGrasslandBody.field_78797_d = -14.F;
        if (bipedGrasslandRightArm.field_78795_f > 0.4f) bipedGrasslandRightArm.field_78795_f = 0.4f;
        if (bipedGrasslandLeftArm.field_78795_f > 0.4f) bipedGrasslandLeftArm.field_78795_f = 0.4f;
        if (bipedGrasslandRightArm.field_78795_f < -0.4f) bipedGrasslandRightArm.field_78795_f = -0.4f;
        if (bipedGrasslandLeftArm.field_78795_f < -0.4f) bipedGrasslandLeftArm.field_78795_f = -0.4f;
        if (bipedGrasslandRightLeg.field_78795_f > 0.4f) bipedGrasslandRightLeg.field_78795_f = 0.4f;
        if (bipedGrasslandLeftLeg.field_78795_f > 0.4f) bipedGrasslandLeftLeg.field_78795_f = 0.4f;
        if (bipedGrasslandRightLeg.field_78795_f < -0.4f) bipedGrasslandRightLeg.field_78795_f = -0.4f;
        if (bipedGrasslandLeftLeg.field_78795_f < -0.4f) bipedGrasslandLeftLeg.field_78795_f = -0.4f;
        if (this.isCarrying)
        {
            this.bipedGrasslandRightArm.field_78795_f = -0.5F;
            this.bipedGrasslandLeftArm.field_78795_f = -0.5F;
            this.bipedGrasslandRightArm.field_78808_h = 0.05F;
            this.bipedGrasslandLeftArm.field_78808_h = -0.05F;
        }
        this.bipedGrasslandRightArm.field_78798_e = 0.0F;
        this.bipedGrasslandLeftArm.field_78798_e = 0.0F;
        this.bipedGrasslandRightLeg.field_78798_e = 0.0F;
        this.bipedGrasslandLeftLeg.field_78798_e = 0.0F;
        this.bipedGrasslandRightLeg.field_78797_d = -5.0F;
        this.bipedGrasslandLeftLeg.field_78797_d = -5.0F;
        this.bipedGrasslandHead.field_78798_e = -0.0F;
        this.bipedGrasslandHeadwear.field_78800_c = this.bipedGrasslandHead.field_78800_c;
        this.bipedGrasslandHeadwear.field_78797_d = this.bipedGrasslandHead.field_78797_d;
        this.bipedGrasslandHeadwear.field_78798_e = this.bipedGrasslandHead.field_78798_e;
        this.bipedGrasslandHeadwear.field_78795_f = this.bipedGrasslandHead.field_78795_f;
        this.bipedGrasslandHeadwear.field_78796_g = this.bipedGrasslandHead.field_78796_g;
        this.bipedGrasslandHeadwear.field_78808_h = this.bipedGrasslandHead.field_78808_h;
        // This runs after the headwear copy, so only the head moves: -13 - 5 = -18, while the
        // headwear stays at -13.
        if (this.isAttacking)
        {
            this.bipedGrasslandHead.field_78797_d -= 5.0F;
        }
        this.bipedGrasslandRightArm.func_78793_a(-5 + 0.0F, 0 + 2.0F + f, 0.0F);
        this.bipedGrasslandLeftArm.func_78793_a(5 - 0.0F, 0 + 2.0F + f, 0.0F);
        // Cave pose
        this.bipedCaveHead.field_78797_d = -13.F;
        this.bipedCaveHeadwear.field_78797_d = -13.F;
        this.bipedCaveBody.field_78797_d = -14.F;
        if (bipedCaveRightArm.field_78795_f > 0.4f) bipedCaveRightArm.field_78795_f = 0.4f;
        if (bipedCaveLeftArm.field_78795_f > 0.4f) bipedCaveLeftArm.field_78795_f = 0.4f;
        if (bipedCaveRightArm.field_78795_f < -0.4f) bipedCaveRightArm.field_78795_f = -0.4f;
        if (bipedCaveLeftArm.field_78795_f < -0.4f) bipedCaveLeftArm.field_78795_f = -0.4f;
        if (bipedCaveRightLeg.field_78795_f > 0.4f) bipedCaveRightLeg.field_78795_f = 0.4f;
        if (bipedCaveLeftLeg.field_78795_f > 0.4f) bipedCaveLeftLeg.field_78795_f = 0.4f;
        if (bipedCaveRightLeg.field_78795_f < -0.4f) bipedCaveRightLeg.field_78795_f = -0.4f;
        if (bipedCaveLeftLeg.field_78795_f < -0.4f) bipedCaveLeftLeg.field_78795_f = -0.4f;
        if (this.isCarrying)
        {
            this.bipedCaveRightArm.field_78795_f = -0.5F;
            this.bipedCaveLeftArm.field_78795_f = -0.5F;
            this.bipedCaveRightArm.field_78808_h = 0.05F;
            this.bipedCaveLeftArm.field_78808_h = -0.05F;
        }
        this.bipedCaveRightArm.field_78798_e = 0.0F;
        this.bipedCaveLeftArm.field_78798_e = 0.0F;
        this.bipedCaveRightLeg.field_78798_e = 0.0F;
        this.bipedCaveLeftLeg.field_78798_e = 0.0F;
        this.bipedCaveRightLeg.field_78797_d = -5.0F;
        this.bipedCaveLeftLeg.field_78797_d = -5.0F;
        this.bipedCaveHead.field_78798_e = -0.0F;
        this.bipedCaveHeadwear.field_78800_c = this.bipedCaveHead.field_78800_c;
        this.bipedCaveHeadwear.field_78797_d = this.bipedCaveHead.field_78797_d;
        this.bipedCaveHeadwear.field_78798_e = this.bipedCaveHead.field_78798_e;
        this.bipedCaveHeadwear.field_78795_f = this.bipedCaveHead.field_78795_f;
        this.bipedCaveHeadwear.field_78796_g = this.bipedCaveHead.field_78796_g;
        this.bipedCaveHeadwear.field_78808_h = this.bipedCaveHead.field_78808_h;
        // The same late placement as grassland: while attacking, the cave head drops to -18 and
        // its headwear keeps -13.
        if (this.isAttacking)
        {
            this.bipedCaveHead.field_78797_d -= 5.0F;
        }
        this.bipedCaveRightArm.func_78793_a(-5 + 0.0F, 0 + 2.0F + f, 0.0F);
        this.bipedCaveLeftArm.func_78793_a(5 - 0.0F, 0 + 2.0F + f, 0.0F);
        // Wastes pose
        this.bipedWastesHead.field_78797_d = -13.F;
        this.bipedWastesHeadwear.field_78797_d = -13.F;
        this.bipedWastesBody.field_78797_d = -14.F;
        if (bipedWastesRightArm.field_78795_f > 0.4f) bipedWastesRightArm.field_78795_f = 0.4f;
        if (bipedWastesLeftArm.field_78795_f > 0.4f) bipedWastesLeftArm.field_78795_f = 0.4f;
        if (bipedWastesRightArm.field_78795_f < -0.4f) bipedWastesRightArm.field_78795_f = -0.4f;
        if (bipedWastesLeftArm.field_78795_f < -0.4f) bipedWastesLeftArm.field_78795_f = -0.4f;
        if (bipedWastesRightLeg.field_78795_f > 0.4f) bipedWastesRightLeg.field_78795_f = 0.4f;
        if (bipedWastesLeftLeg.field_78795_f > 0.4f) bipedWastesLeftLeg.field_78795_f = 0.4f;
        if (bipedWastesRightLeg.field_78795_f < -0.4f) bipedWastesRightLeg.field_78795_f = -0.4f;
        if (bipedWastesLeftLeg.field_78795_f < -0.4f) bipedWastesLeftLeg.field_78795_f = -0.4f;
        if (this.isCarrying)
        {
            this.bipedWastesRightArm.field_78795_f = -0.5F;
            this.bipedWastesLeftArm.field_78795_f = -0.5F;
            this.bipedWastesRightArm.field_78808_h = 0.05F;
            this.bipedWastesLeftArm.field_78808_h = -0.05F;
        }
        this.bipedWastesRightArm.field_78798_e = 0.0F;
        this.bipedWastesLeftArm.field_78798_e = 0.0F;
        this.bipedWastesRightLeg.field_78798_e = 0.0F;
        this.bipedWastesLeftLeg.field_78798_e = 0.0F;
        this.bipedWastesRightLeg.field_78797_d = -5.0F;
        this.bipedWastesLeftLeg.field_78797_d = -5.0F;
        this.bipedWastesHead.field_78798_e = -0.0F;
        this.bipedWastesHeadwear.field_78800_c = this.bipedWastesHead.field_78800_c;
        this.bipedWastesHeadwear.field_78797_d = this.bipedWastesHead.field_78797_d;
        this.bipedWastesHeadwear.field_78798_e = this.bipedWastesHead.field_78798_e;
        this.bipedWastesHeadwear.field_78795_f = this.bipedWastesHead.field_78795_f;
        this.bipedWastesHeadwear.field_78796_g = this.bipedWastesHead.field_78796_g;
        this.bipedWastesHeadwear.field_78808_h = this.bipedWastesHead.field_78808_h;
        // As for grassland and cave, only the head is lowered by 5, after its headwear has already
        // copied -13.
        if (this.isAttacking)
        {
            this.bipedWastesHead.field_78797_d -= 5.0F;
        }
        this.bipedWastesRightArm.func_78793_a(-5 + 0.0F, 0 + 2.0F + f, 0.0F);
        this.bipedWastesLeftArm.func_78793_a(5 - 0.0F, 0 + 2.0F + f, 0.0F);
        // Deltas pose
        this.bipedDeltasHead.field_78797_d = -13.F;
        this.bipedDeltasHeadwear.field_78797_d = -13.F;
        this.bipedDeltasBody.field_78797_d = -14.F;
        if (bipedDeltasRightArm.field_78795_f > 0.4f) bipedDeltasRightArm.field_78795_f = 0.4f;
        if (bipedDeltasLeftArm.field_78795_f > 0.4f) bipedDeltasLeftArm.field_78795_f = 0.4f;
        if (bipedDeltasRightArm.field_78795_f < -0.4f) bipedDeltasRightArm.field_78795_f = -0.4f;
        if (bipedDeltasLeftArm.field_78795_f < -0.4f) bipedDeltasLeftArm.field_78795_f = -0.4f;
        if (bipedDeltasRightLeg.field_78795_f > 0.4f) bipedDeltasRightLeg.field_78795_f = 0.4f;
        if (bipedDeltasLeftLeg.field_78795_f > 0.4f) bipedDeltasLeftLeg.field_78795_f = 0.4f;
        if (bipedDeltasRightLeg.field_78795_f < -0.4f) bipedDeltasRightLeg.field_78795_f = -0.4f;
        if (bipedDeltasLeftLeg.field_78795_f < -0.4f) bipedDeltasLeftLeg.field_78795_f = -0.4f;
        if (this.isCarrying)
        {
            this.bipedDeltasRightArm.field_78795_f = -0.5F;
            this.bipedDeltasLeftArm.field_78795_f = -0.5F;
            this.bipedDeltasRightArm.field_78808_h = 0.05F;
            this.bipedDeltasLeftArm.field_78808_h = -0.05F;
        }
        this.bipedDeltasRightArm.field_78798_e = 0.0F;
        this.bipedDeltasLeftArm.field_78798_e = 0.0F;
        this.bipedDeltasRightLeg.field_78798_e = 0.0F;
        this.bipedDeltasLeftLeg.field_78798_e = 0.0F;
        this.bipedDeltasRightLeg.field_78797_d = -5.0F;
        this.bipedDeltasLeftLeg.field_78797_d = -5.0F;
        this.bipedDeltasHead.field_78798_e = -0.0F;
        this.bipedDeltasHeadwear.field_78800_c = this.bipedDeltasHead.field_78800_c;
        this.bipedDeltasHeadwear.field_78797_d = this.bipedDeltasHead.field_78797_d;
        this.bipedDeltasHeadwear.field_78798_e = this.bipedDeltasHead.field_78798_e;
        this.bipedDeltasHeadwear.field_78795_f = this.bipedDeltasHead.field_78795_f;
        this.bipedDeltasHeadwear.field_78796_g = this.bipedDeltasHead.field_78796_g;
        this.bipedDeltasHeadwear.field_78808_h = this.bipedDeltasHead.field_78808_h;
        // While attacking, the head drops to -18 and the headwear stays at -13.
        if (this.isAttacking)
        {
            this.bipedDeltasHead.field_78797_d -= 5.0F;
        }
        this.bipedDeltasRightArm.func_78793_a(-5 + 0.0F, 0 + 2.0F + f, 0.0F);
        this.bipedDeltasLeftArm.func_78793_a(5 - 0.0F, 0 + 2.0F + f, 0.0F);
        // Warped pose
        this.bipedWarpedHead.field_78797_d = -13.F;
        this.bipedWarpedHeadwear.field_78797_d = -13.F;
        this.bipedWarpedBody.field_78797_d = -14.F;
        if (bipedWarpedRightArm.field_78795_f > 0.4f) bipedWarpedRightArm.field_78795_f = 0.4f;
        if (bipedWarpedLeftArm.field_78795_f > 0.4f) bipedWarpedLeftArm.field_78795_f = 0.4f;
        if (bipedWarpedRightArm.field_78795_f < -0.4f) bipedWarpedRightArm.field_78795_f = -0.4f;
        if (bipedWarpedLeftArm.field_78795_f < -0.4f) bipedWarpedLeftArm.field_78795_f = -0.4f;
        if (bipedWarpedRightLeg.field_78795_f > 0.4f) bipedWarpedRightLeg.field_78795_f = 0.4f;
        if (bipedWarpedLeftLeg.field_78795_f > 0.4f) bipedWarpedLeftLeg.field_78795_f = 0.4f;
        if (bipedWarpedRightLeg.field_78795_f < -0.4f) bipedWarpedRightLeg.field_78795_f = -0.4f;
        if (bipedWarpedLeftLeg.field_78795_f < -0.4f) bipedWarpedLeftLeg.field_78795_f = -0.4f;
        if (this.isCarrying)
        {
            this.bipedWarpedRightArm.field_78795_f = -0.5F;
            this.bipedWarpedLeftArm.field_78795_f = -0.5F;
            this.bipedWarpedRightArm.field_78808_h = 0.05F;
            this.bipedWarpedLeftArm.field_78808_h = -0.05F;
        }
        this.bipedWarpedRightArm.field_78798_e = 0.0F;
        this.bipedWarpedLeftArm.field_78798_e = 0.0F;
        this.bipedWarpedRightLeg.field_78798_e = 0.0F;
        this.bipedWarpedLeftLeg.field_78798_e = 0.0F;
        this.bipedWarpedRightLeg.field_78797_d = -5.0F;
        this.bipedWarpedLeftLeg.field_78797_d = -5.0F;
        this.bipedWarpedHead.field_78798_e = -0.0F;
        this.bipedWarpedHeadwear.field_78800_c = this.bipedWarpedHead.field_78800_c;
        this.bipedWarpedHeadwear.field_78797_d = this.bipedWarpedHead.field_78797_d;
        this.bipedWarpedHeadwear.field_78798_e = this.bipedWarpedHead.field_78798_e;
        this.bipedWarpedHeadwear.field_78795_f = this.bipedWarpedHead.field_78795_f;
        this.bipedWarpedHeadwear.field_78796_g = this.bipedWarpedHead.field_78796_g;
        this.bipedWarpedHeadwear.field_78808_h = this.bipedWarpedHead.field_78808_h;
        if (this.isAttacking)
        {
            this.bipedWarpedHead.field_78797_d -= 5.0F;
        }
        this.bipedWarpedRightArm.func_78793_a(-5 + 0.0F, 0 + 2.0F + f, 0.0F);
        this.bipedWarpedLeftArm.func_78793_a(5 - 0.0F, 0 + 2.0F + f, 0.0F);
        // Crimson pose
        this.bipedCrimsonHead.field_78797_d = -12.F + -4.0F;
        this.bipedCrimsonHeadwear.field_78797_d = -12.F + -4.0F;
        this.bipedCrimsonBody.field_78797_d = -14.F + 10.0F;
        // The same ±0.4 clamp as the other sets, applied to the long crimson limbs.
        if (bipedCrimsonRightArm.field_78795_f > 0.4f) bipedCrimsonRightArm.field_78795_f = 0.4f;
        if (bipedCrimsonLeftArm.field_78795_f > 0.4f) bipedCrimsonLeftArm.field_78795_f = 0.4f;
        if (bipedCrimsonRightArm.field_78795_f < -0.4f) bipedCrimsonRightArm.field_78795_f = -0.4f;
        if (bipedCrimsonLeftArm.field_78795_f < -0.4f) bipedCrimsonLeftArm.field_78795_f = -0.4f;
        if (bipedCrimsonRightLeg.field_78795_f > 0.4f) bipedCrimsonRightLeg.field_78795_f = 0.4f;
        if (bipedCrimsonLeftLeg.field_78795_f > 0.4f) bipedCrimsonLeftLeg.field_78795_f = 0.4f;
        if (bipedCrimsonRightLeg.field_78795_f < -0.4f) bipedCrimsonRightLeg.field_78795_f = -0.4f;
        if (bipedCrimsonLeftLeg.field_78795_f < -0.4f) bipedCrimsonLeftLeg.field_78795_f = -0.4f;
        if (this.isCarrying)
        {
            this.bipedCrimsonRightArm.field_78795_f = -0.5F;
            this.bipedCrimsonLeftArm.field_78795_f = -0.5F;
            this.bipedCrimsonRightArm.field_78808_h = 0.05F;
            this.bipedCrimsonLeftArm.field_78808_h = -0.05F;
        }
        this.bipedCrimsonRightArm.field_78798_e = 0.0F;
        this.bipedCrimsonLeftArm.field_78798_e = 0.0F;
        this.bipedCrimsonRightLeg.field_78798_e = 0.0F;
        this.bipedCrimsonLeftLeg.field_78798_e = 0.0F;
        // The crimson legs get the same -5 as the legs of every other set.
        this.bipedCrimsonRightLeg.field_78797_d = -5.0F;
        this.bipedCrimsonLeftLeg.field_78797_d = -5.0F;
        this.bipedCrimsonHead.field_78798_e = -0.0F;
        // The crimson headwear copies the head, including the -16 from above. In the crimson
        // branch of the flag chain the head's field_78795_f is then overwritten with 0.1 after
        // this copy, so the headwear keeps the pitch it copied.
        this.bipedCrimsonHeadwear.field_78800_c = this.bipedCrimsonHead.field_78800_c;
        this.bipedCrimsonHeadwear.field_78797_d = this.bipedCrimsonHead.field_78797_d;
        this.bipedCrimsonHeadwear.field_78798_e = this.bipedCrimsonHead.field_78798_e;
        this.bipedCrimsonHeadwear.field_78795_f = this.bipedCrimsonHead.field_78795_f;
        this.bipedCrimsonHeadwear.field_78796_g = this.bipedCrimsonHead.field_78796_g;
        this.bipedCrimsonHeadwear.field_78808_h = this.bipedCrimsonHead.field_78808_h;
        // Replaces the constructor's (-5, -4, 0) and (7, -4, 0) with (-5, -12, 0) and (5, -12, 0)
        // on every call.
        this.bipedCrimsonRightArm.func_78793_a(-5 + 0.0F, 0 + 2.0F + f, 0.0F);
        this.bipedCrimsonLeftArm.func_78793_a(5 - 0.0F, 0 + 2.0F + f, 0.0F);

        // Default
        this.field_78116_c.field_78797_d = -13.F;
        this.field_178720_f.field_78797_d = -13.F;
        this.field_78115_e.field_78797_d = -14.F;
        // Clamps the default arms and legs in place. Every variant limb already read these fields
        // above, so this clamp changes only the default parts: a halved value of 1.0 is cut to
        // 0.4.
        if (field_178723_h.field_78795_f > 0.4f) field_178723_h.field_78795_f = 0.4f;
        if (field_178724_i.field_78795_f > 0.4f) field_178724_i.field_78795_f = 0.4f;
        if (field_178723_h.field_78795_f < -0.4f) field_178723_h.field_78795_f = -0.4f;
        if (field_178724_i.field_78795_f < -0.4f) field_178724_i.field_78795_f = -0.4f;
        if (field_178721_j.field_78795_f > 0.4f) field_178721_j.field_78795_f = 0.4f;
        if (field_178722_k.field_78795_f > 0.4f) field_178722_k.field_78795_f = 0.4f;
        if (field_178721_j.field_78795_f < -0.4f) field_178721_j.field_78795_f = -0.4f;
        if (field_178722_k.field_78795_f < -0.4f) field_178722_k.field_78795_f = -0.4f;
        // The default carry pose, written after the clamps like the per-set ones, so -0.5
        // survives.
        if (this.isCarrying)
        {
            this.field_178723_h.field_78795_f = -0.5F;
            this.field_178724_i.field_78795_f = -0.5F;
            this.field_178723_h.field_78808_h = 0.05F;
            this.field_178724_i.field_78808_h = -0.05F;
        }
        this.field_178723_h.field_78798_e = 0.0F;
        this.field_178724_i.field_78798_e = 0.0F;
        this.field_178721_j.field_78798_e = 0.0F;
        this.field_178722_k.field_78798_e = 0.0F;
        this.field_178721_j.field_78797_d = -5.0F;
        this.field_178722_k.field_78797_d = -5.0F;
        this.field_78116_c.field_78798_e = -0.0F;
        // The default headwear copies field_78116_c's six values, including whatever yaw and pitch
        // the superclass gave it.
        this.field_178720_f.field_78800_c = this.field_78116_c.field_78800_c;
        this.field_178720_f.field_78797_d = this.field_78116_c.field_78797_d;
        this.field_178720_f.field_78798_e = this.field_78116_c.field_78798_e;
        this.field_178720_f.field_78795_f = this.field_78116_c.field_78795_f;
        this.field_178720_f.field_78796_g = this.field_78116_c.field_78796_g;
        this.field_178720_f.field_78808_h = this.field_78116_c.field_78808_h;
        // Lowers field_78116_c by 5 after the copy, so field_178720_f stays at -13.
        if (this.isAttacking)
        {
            this.field_78116_c.field_78797_d -= 5.0F;
        }
        // The same (-5, -12, 0) and (5, -12, 0) placement as the variant arms, made after the
        // default clamp and carry pose.
        this.field_178723_h.func_78793_a(-5 + 0.0F, 0 + 2.0F + f, 0.0F);
        this.field_178724_i.func_78793_a(5 - 0.0F, 0 + 2.0F + f, 0.0F);

        //Change visibility based on biome
        if (this.tundra)
        {
            // Tundra
            this.bipedTundraHead.field_78806_j = true;
            // Tundra is tested first, so it wins over every other flag. This branch sets true the
            // seven tundra parts and sets false every other set, the horns, the cloak, the
            // tentacles, the extra crimson arms and the default parts.
            this.bipedTundraHeadwear.field_78806_j = true;
            this.bipedTundraBody.field_78806_j = true;
            this.bipedTundraRightArm.field_78806_j = true;
            this.bipedTundraLeftArm.field_78806_j = true;
            this.bipedTundraRightLeg.field_78806_j = true;
            this.bipedTundraLeftLeg.field_78806_j = true;

            // Every branch assigns every switchable part, so nothing set true by an earlier call
            // under a different flag carries over.
            this.bipedGrasslandHead.field_78806_j = false;
            this.bipedGrasslandHeadwear.field_78806_j = false;
            this.bipedGrasslandBody.field_78806_j = false;
            this.bipedGrasslandRightArm.field_78806_j = false;
            this.bipedGrasslandLeftArm.field_78806_j = false;
            this.bipedGrasslandRightLeg.field_78806_j = false;
            this.bipedGrasslandLeftLeg.field_78806_j = false;

            this.bipedCaveHead.field_78806_j = false;
            this.bipedCaveHeadwear.field_78806_j = false;
            this.bipedCaveBody.field_78806_j = false;
            this.bipedCaveRightArm.field_78806_j = false;
            this.bipedCaveLeftArm.field_78806_j = false;
            this.bipedCaveRightLeg.field_78806_j = false;
            this.bipedCaveLeftLeg.field_78806_j = false;

            this.bipedWastesHead.field_78806_j = false;
            this.bipedWastesHeadwear.field_78806_j = false;
            this.bipedWastesBody.field_78806_j = false;
            this.bipedWastesRightArm.field_78806_j = false;
            this.bipedWastesLeftArm.field_78806_j = false;
            this.bipedWastesRightLeg.field_78806_j = false;
            this.bipedWastesLeftLeg.field_78806_j = false;
            // The horns are switched together with their head, even though they are not entries in
            // func_225600_b_'s list.
            this.leftWastesHorn.field_78806_j = false;
            this.rightWastesHorn.field_78806_j = false;

            this.bipedDeltasHead.field_78806_j = false;
            this.bipedDeltasHeadwear.field_78806_j = false;
            this.bipedDeltasBody.field_78806_j = false;
            this.bipedDeltasRightArm.field_78806_j = false;
            this.bipedDeltasLeftArm.field_78806_j = false;
            this.bipedDeltasRightLeg.field_78806_j = false;
            this.bipedDeltasLeftLeg.field_78806_j = false;
            this.leftDeltasHorn.field_78806_j = false;
            this.rightDeltasHorn.field_78806_j = false;

            this.bipedWarpedHead.field_78806_j = false;
            this.bipedWarpedHeadwear.field_78806_j = false;
            this.bipedWarpedBody.field_78806_j = false;
            this.bipedWarpedRightArm.field_78806_j = false;
            this.bipedWarpedLeftArm.field_78806_j = false;
            this.bipedWarpedRightLeg.field_78806_j = false;
            this.bipedWarpedLeftLeg.field_78806_j = false;
            // The cloak and both tentacles are switched with the warped set in every branch.
            this.leftWarpedTentacle.field_78806_j = false;
            this.rightWarpedTentacle.field_78806_j = false;
            this.warpedCloak.field_78806_j = false;

            this.bipedCrimsonHead.field_78806_j = false;
            this.bipedCrimsonHeadwear.field_78806_j = false;
            this.bipedCrimsonBody.field_78806_j = false;
            this.bipedCrimsonRightArm.field_78806_j = false;
            this.bipedCrimsonLeftArm.field_78806_j = false;
            this.bipedCrimsonRightLeg.field_78806_j = false;
            this.bipedCrimsonLeftLeg.field_78806_j = false;
            // The extra crimson arms are switched with the crimson set in every branch.
            this.leftCrimsonArm.field_78806_j = false;
            this.rightCrimsonArm.field_78806_j = false;

            // field_78116_c is switched here too, although it is the one default part the
            // constructor did not rebuild.
            this.field_78116_c.field_78806_j = false;
            this.field_178720_f.field_78806_j = false;
            this.field_78115_e.field_78806_j = false;
            this.field_178723_h.field_78806_j = false;
            this.field_178724_i.field_78806_j = false;
            this.field_178721_j.field_78806_j = false;
            this.field_178722_k.field_78806_j = false;
        }
        else
        {
            // Reached only when tundra is false. The grassland parts get true here even if cave,
            // wastes, deltas, warped or crimson are also true.
            if (this.grassland)
            {
                //Grassland
                this.bipedTundraHead.field_78806_j = false;
                this.bipedTundraHeadwear.field_78806_j = false;
                this.bipedTundraBody.field_78806_j = false;
                this.bipedTundraRightArm.field_78806_j = false;
                this.bipedTundraLeftArm.field_78806_j = false;
                this.bipedTundraRightLeg.field_78806_j = false;
                this.bipedTundraLeftLeg.field_78806_j = false;

                // The seven grassland parts are the only ones set true in this branch, since
                // grassland has no extras.
                this.bipedGrasslandHead.field_78806_j = true;
                this.bipedGrasslandHeadwear.field_78806_j = true;
                this.bipedGrasslandBody.field_78806_j = true;
                this.bipedGrasslandRightArm.field_78806_j = true;
                this.bipedGrasslandLeftArm.field_78806_j = true;
                this.bipedGrasslandRightLeg.field_78806_j = true;
                this.bipedGrasslandLeftLeg.field_78806_j = true;

                this.bipedCaveHead.field_78806_j = false;
                this.bipedCaveHeadwear.field_78806_j = false;
                this.bipedCaveBody.field_78806_j = false;
                this.bipedCaveRightArm.field_78806_j = false;
                this.bipedCaveLeftArm.field_78806_j = false;
                this.bipedCaveRightLeg.field_78806_j = false;
                this.bipedCaveLeftLeg.field_78806_j = false;

                this.bipedWastesHead.field_78806_j = false;
                this.bipedWastesHeadwear.field_78806_j = false;
                this.bipedWastesBody.field_78806_j = false;
                this.bipedWastesRightArm.field_78806_j = false;
                this.bipedWastesLeftArm.field_78806_j = false;
                this.bipedWastesRightLeg.field_78806_j = false;
                this.bipedWastesLeftLeg.field_78806_j = false;
                this.leftWastesHorn.field_78806_j = false;
                this.rightWastesHorn.field_78806_j = false;

                this.bipedDeltasHead.field_78806_j = false;
                this.bipedDeltasHeadwear.field_78806_j = false;
                this.bipedDeltasBody.field_78806_j = false;
                this.bipedDeltasRightArm.field_78806_j = false;
                this.bipedDeltasLeftArm.field_78806_j = false;
                this.bipedDeltasRightLeg.field_78806_j = false;
                this.bipedDeltasLeftLeg.field_78806_j = false;
                this.leftDeltasHorn.field_78806_j = false;
                this.rightDeltasHorn.field_78806_j = false;

                this.bipedWarpedHead.field_78806_j = false;
                this.bipedWarpedHeadwear.field_78806_j = false;
                this.bipedWarpedBody.field_78806_j = false;
                this.bipedWarpedRightArm.field_78806_j = false;
                this.bipedWarpedLeftArm.field_78806_j = false;
                this.bipedWarpedRightLeg.field_78806_j = false;
                this.bipedWarpedLeftLeg.field_78806_j = false;
                this.leftWarpedTentacle.field_78806_j = false;
                this.rightWarpedTentacle.field_78806_j = false;
                this.warpedCloak.field_78806_j = false;

                this.bipedCrimsonHead.field_78806_j = false;
                this.bipedCrimsonHeadwear.field_78806_j = false;
                this.bipedCrimsonBody.field_78806_j = false;
                this.bipedCrimsonRightArm.field_78806_j = false;
                this.bipedCrimsonLeftArm.field_78806_j = false;
                this.bipedCrimsonRightLeg.field_78806_j = false;
                this.bipedCrimsonLeftLeg.field_78806_j = false;
                this.leftCrimsonArm.field_78806_j = false;
                this.rightCrimsonArm.field_78806_j = false;

                // The default parts stay false whenever any flag earlier in the chain is true.
                this.field_78116_c.field_78806_j = false;
                this.field_178720_f.field_78806_j = false;
                this.field_78115_e.field_78806_j = false;
                this.field_178723_h.field_78806_j = false;
                this.field_178724_i.field_78806_j = false;
                this.field_178721_j.field_78806_j = false;
                this.field_178722_k.field_78806_j = false;
            }
            else
            {
                // Reached only when tundra and grassland are both false.
                if (this.cave)
                {
                    //Cave
                    this.bipedTundraHead.field_78806_j = false;
                    this.bipedTundraHeadwear.field_78806_j = false;
                    this.bipedTundraBody.field_78806_j = false;
                    this.bipedTundraRightArm.field_78806_j = false;
                    this.bipedTundraLeftArm.field_78806_j = false;
                    this.bipedTundraRightLeg.field_78806_j = false;
                    this.bipedTundraLeftLeg.field_78806_j = false;

                    this.bipedGrasslandHead.field_78806_j = false;
                    this.bipedGrasslandHeadwear.field_78806_j = false;
                    this.bipedGrasslandBody.field_78806_j = false;
                    this.bipedGrasslandRightArm.field_78806_j = false;
                    this.bipedGrasslandLeftArm.field_78806_j = false;
                    this.bipedGrasslandRightLeg.field_78806_j = false;
                    this.bipedGrasslandLeftLeg.field_78806_j = false;

                    // The seven cave parts become true. Cave has no horns, cloak or other extras
                    // to switch.
                    this.bipedCaveHead.field_78806_j = true;
                    this.bipedCaveHeadwear.field_78806_j = true;
                    this.bipedCaveBody.field_78806_j = true;
                    this.bipedCaveRightArm.field_78806_j = true;
                    this.bipedCaveLeftArm.field_78806_j = true;
                    this.bipedCaveRightLeg.field_78806_j = true;
                    this.bipedCaveLeftLeg.field_78806_j = true;

                    this.bipedWastesHead.field_78806_j = false;
                    this.bipedWastesHeadwear.field_78806_j = false;
                    this.bipedWastesBody.field_78806_j = false;
                    this.bipedWastesRightArm.field_78806_j = false;
                    this.bipedWastesLeftArm.field_78806_j = false;
                    this.bipedWastesRightLeg.field_78806_j = false;
                    this.bipedWastesLeftLeg.field_78806_j = false;
                    this.leftWastesHorn.field_78806_j = false;
                    this.rightWastesHorn.field_78806_j = false;

                    this.bipedDeltasHead.field_78806_j = false;
                    this.bipedDeltasHeadwear.field_78806_j = false;
                    this.bipedDeltasBody.field_78806_j = false;
                    this.bipedDeltasRightArm.field_78806_j = false;
                    this.bipedDeltasLeftArm.field_78806_j = false;
                    this.bipedDeltasRightLeg.field_78806_j = false;
                    this.bipedDeltasLeftLeg.field_78806_j = false;
                    this.leftDeltasHorn.field_78806_j = false;
                    this.rightDeltasHorn.field_78806_j = false;

                    this.bipedWarpedHead.field_78806_j = false;
                    this.bipedWarpedHeadwear.field_78806_j = false;
                    this.bipedWarpedBody.field_78806_j = false;
                    this.bipedWarpedRightArm.field_78806_j = false;
                    this.bipedWarpedLeftArm.field_78806_j = false;
                    this.bipedWarpedRightLeg.field_78806_j = false;
                    this.bipedWarpedLeftLeg.field_78806_j = false;
                    this.leftWarpedTentacle.field_78806_j = false;
                    this.rightWarpedTentacle.field_78806_j = false;
                    this.warpedCloak.field_78806_j = false;

                    this.bipedCrimsonHead.field_78806_j = false;
                    this.bipedCrimsonHeadwear.field_78806_j = false;
                    this.bipedCrimsonBody.field_78806_j = false;
                    this.bipedCrimsonRightArm.field_78806_j = false;
                    this.bipedCrimsonLeftArm.field_78806_j = false;
                    this.bipedCrimsonRightLeg.field_78806_j = false;
                    this.bipedCrimsonLeftLeg.field_78806_j = false;
                    this.leftCrimsonArm.field_78806_j = false;
                    this.rightCrimsonArm.field_78806_j = false;

                    this.field_78116_c.field_78806_j = false;
                    this.field_178720_f.field_78806_j = false;
                    this.field_78115_e.field_78806_j = false;
                    this.field_178723_h.field_78806_j = false;
                    this.field_178724_i.field_78806_j = false;
                    this.field_178721_j.field_78806_j = false;
                    this.field_178722_k.field_78806_j = false;
                }
                else
                {
                    // Reached when tundra, grassland and cave are all false.
                    if (this.wastes)
                    {
                        //Wastes
                        this.bipedTundraHead.field_78806_j = false;
                        this.bipedTundraHeadwear.field_78806_j = false;
                        this.bipedTundraBody.field_78806_j = false;
                        this.bipedTundraRightArm.field_78806_j = false;
                        this.bipedTundraLeftArm.field_78806_j = false;
                        this.bipedTundraRightLeg.field_78806_j = false;
                        this.bipedTundraLeftLeg.field_78806_j = false;

                        this.bipedGrasslandHead.field_78806_j = false;
                        this.bipedGrasslandHeadwear.field_78806_j = false;
                        this.bipedGrasslandBody.field_78806_j = false;
                        this.bipedGrasslandRightArm.field_78806_j = false;
                        this.bipedGrasslandLeftArm.field_78806_j = false;
                        this.bipedGrasslandRightLeg.field_78806_j = false;
                        this.bipedGrasslandLeftLeg.field_78806_j = false;

                        this.bipedCaveHead.field_78806_j = false;
                        this.bipedCaveHeadwear.field_78806_j = false;
                        this.bipedCaveBody.field_78806_j = false;
                        this.bipedCaveRightArm.field_78806_j = false;
                        this.bipedCaveLeftArm.field_78806_j = false;
                        this.bipedCaveRightLeg.field_78806_j = false;
                        this.bipedCaveLeftLeg.field_78806_j = false;

                        // The wastes set becomes true together with both wastes horns, while the
                        // deltas horns stay false.
                        this.bipedWastesHead.field_78806_j = true;
                        this.bipedWastesHeadwear.field_78806_j = true;
                        this.bipedWastesBody.field_78806_j = true;
                        this.bipedWastesRightArm.field_78806_j = true;
                        this.bipedWastesLeftArm.field_78806_j = true;
                        this.bipedWastesRightLeg.field_78806_j = true;
                        this.bipedWastesLeftLeg.field_78806_j = true;
                        this.leftWastesHorn.field_78806_j = true;
                        this.rightWastesHorn.field_78806_j = true;

                        this.bipedDeltasHead.field_78806_j = false;
                        this.bipedDeltasHeadwear.field_78806_j = false;
                        this.bipedDeltasBody.field_78806_j = false;
                        this.bipedDeltasRightArm.field_78806_j = false;
                        this.bipedDeltasLeftArm.field_78806_j = false;
                        this.bipedDeltasRightLeg.field_78806_j = false;
                        this.bipedDeltasLeftLeg.field_78806_j = false;
                        this.leftDeltasHorn.field_78806_j = false;
                        this.rightDeltasHorn.field_78806_j = false;

                        this.bipedWarpedHead.field_78806_j = false;
                        this.bipedWarpedHeadwear.field_78806_j = false;
                        this.bipedWarpedBody.field_78806_j = false;
                        this.bipedWarpedRightArm.field_78806_j = false;
                        this.bipedWarpedLeftArm.field_78806_j = false;
                        this.bipedWarpedRightLeg.field_78806_j = false;
                        this.bipedWarpedLeftLeg.field_78806_j = false;
                        this.leftWarpedTentacle.field_78806_j = false;
                        this.rightWarpedTentacle.field_78806_j = false;
                        this.warpedCloak.field_78806_j = false;

                        this.bipedCrimsonHead.field_78806_j = false;
                        this.bipedCrimsonHeadwear.field_78806_j = false;
                        this.bipedCrimsonBody.field_78806_j = false;
                        this.bipedCrimsonRightArm.field_78806_j = false;
                        this.bipedCrimsonLeftArm.field_78806_j = false;
                        this.bipedCrimsonRightLeg.field_78806_j = false;
                        this.bipedCrimsonLeftLeg.field_78806_j = false;
                        this.leftCrimsonArm.field_78806_j = false;
                        this.rightCrimsonArm.field_78806_j = false;

                        this.field_78116_c.field_78806_j = false;
                        this.field_178720_f.field_78806_j = false;
                        this.field_78115_e.field_78806_j = false;
                        this.field_178723_h.field_78806_j = false;
                        this.field_178724_i.field_78806_j = false;
                        this.field_178721_j.field_78806_j = false;
                        this.field_178722_k.field_78806_j = false;
                    }
                    else
                    {
                        // Reached when none of tundra, grassland, cave or wastes is true.
                        if (this.deltas)
                        {
                            //Deltas
                            this.bipedTundraHead.field_78806_j = false;
                            this.bipedTundraHeadwear.field_78806_j = false;
                            this.bipedTundraBody.field_78806_j = false;
                            this.bipedTundraRightArm.field_78806_j = false;
                            this.bipedTundraLeftArm.field_78806_j = false;
                            this.bipedTundraRightLeg.field_78806_j = false;
                            this.bipedTundraLeftLeg.field_78806_j = false;

                            this.bipedGrasslandHead.field_78806_j = false;
                            this.bipedGrasslandHeadwear.field_78806_j = false;
                            this.bipedGrasslandBody.field_78806_j = false;
                            this.bipedGrasslandRightArm.field_78806_j = false;
                            this.bipedGrasslandLeftArm.field_78806_j = false;
                            this.bipedGrasslandRightLeg.field_78806_j = false;
                            this.bipedGrasslandLeftLeg.field_78806_j = false;

                            this.bipedCaveHead.field_78806_j = false;
                            this.bipedCaveHeadwear.field_78806_j = false;
                            this.bipedCaveBody.field_78806_j = false;
                            this.bipedCaveRightArm.field_78806_j = false;
                            this.bipedCaveLeftArm.field_78806_j = false;
                            this.bipedCaveRightLeg.field_78806_j = false;
                            this.bipedCaveLeftLeg.field_78806_j = false;

                            this.bipedWastesHead.field_78806_j = false;
                            this.bipedWastesHeadwear.field_78806_j = false;
                            this.bipedWastesBody.field_78806_j = false;
                            this.bipedWastesRightArm.field_78806_j = false;
                            this.bipedWastesLeftArm.field_78806_j = false;
                            this.bipedWastesRightLeg.field_78806_j = false;
                            this.bipedWastesLeftLeg.field_78806_j = false;
                            this.leftWastesHorn.field_78806_j = false;
                            this.rightWastesHorn.field_78806_j = false;

                            // The deltas parts and the deltas horns become true. The wastes horns,
                            // built almost the same way, are set false.
                            this.bipedDeltasHead.field_78806_j = true;
                            this.bipedDeltasHeadwear.field_78806_j = true;
                            this.bipedDeltasBody.field_78806_j = true;
                            this.bipedDeltasRightArm.field_78806_j = true;
                            this.bipedDeltasLeftArm.field_78806_j = true;
                            this.bipedDeltasRightLeg.field_78806_j = true;
                            this.bipedDeltasLeftLeg.field_78806_j = true;
                            this.leftDeltasHorn.field_78806_j = true;
                            this.rightDeltasHorn.field_78806_j = true;

                            this.bipedWarpedHead.field_78806_j = false;
                            this.bipedWarpedHeadwear.field_78806_j = false;
                            this.bipedWarpedBody.field_78806_j = false;
                            this.bipedWarpedRightArm.field_78806_j = false;
                            this.bipedWarpedLeftArm.field_78806_j = false;
                            this.bipedWarpedRightLeg.field_78806_j = false;
                            this.bipedWarpedLeftLeg.field_78806_j = false;
                            this.leftWarpedTentacle.field_78806_j = false;
                            this.rightWarpedTentacle.field_78806_j = false;
                            this.warpedCloak.field_78806_j = false;

                            this.bipedCrimsonHead.field_78806_j = false;
                            this.bipedCrimsonHeadwear.field_78806_j = false;
                            this.bipedCrimsonBody.field_78806_j = false;
                            this.bipedCrimsonRightArm.field_78806_j = false;
                            this.bipedCrimsonLeftArm.field_78806_j = false;
                            this.bipedCrimsonRightLeg.field_78806_j = false;
                            this.bipedCrimsonLeftLeg.field_78806_j = false;
                            this.leftCrimsonArm.field_78806_j = false;
                            this.rightCrimsonArm.field_78806_j = false;

                            this.field_78116_c.field_78806_j = false;
                            this.field_178720_f.field_78806_j = false;
                            this.field_78115_e.field_78806_j = false;
                            this.field_178723_h.field_78806_j = false;
                            this.field_178724_i.field_78806_j = false;
                            this.field_178721_j.field_78806_j = false;
                            this.field_178722_k.field_78806_j = false;
                        }
                        else
                        {
                            // Reached when the first five flags are all false.
                            if (this.warped)
                            {
                                //Warped
                                this.bipedTundraHead.field_78806_j = false;
                                this.bipedTundraHeadwear.field_78806_j = false;
                                this.bipedTundraBody.field_78806_j = false;
                                this.bipedTundraRightArm.field_78806_j = false;
                                this.bipedTundraLeftArm.field_78806_j = false;
                                this.bipedTundraRightLeg.field_78806_j = false;
                                this.bipedTundraLeftLeg.field_78806_j = false;

                                this.bipedGrasslandHead.field_78806_j = false;
                                this.bipedGrasslandHeadwear.field_78806_j = false;
                                this.bipedGrasslandBody.field_78806_j = false;
                                this.bipedGrasslandRightArm.field_78806_j = false;
                                this.bipedGrasslandLeftArm.field_78806_j = false;
                                this.bipedGrasslandRightLeg.field_78806_j = false;
                                this.bipedGrasslandLeftLeg.field_78806_j = false;

                                this.bipedCaveHead.field_78806_j = false;
                                this.bipedCaveHeadwear.field_78806_j = false;
                                this.bipedCaveBody.field_78806_j = false;
                                this.bipedCaveRightArm.field_78806_j = false;
                                this.bipedCaveLeftArm.field_78806_j = false;
                                this.bipedCaveRightLeg.field_78806_j = false;
                                this.bipedCaveLeftLeg.field_78806_j = false;

                                this.bipedWastesHead.field_78806_j = false;
                                this.bipedWastesHeadwear.field_78806_j = false;
                                this.bipedWastesBody.field_78806_j = false;
                                this.bipedWastesRightArm.field_78806_j = false;
                                this.bipedWastesLeftArm.field_78806_j = false;
                                this.bipedWastesRightLeg.field_78806_j = false;
                                this.bipedWastesLeftLeg.field_78806_j = false;
                                this.leftWastesHorn.field_78806_j = false;
                                this.rightWastesHorn.field_78806_j = false;

                                this.bipedDeltasHead.field_78806_j = false;
                                this.bipedDeltasHeadwear.field_78806_j = false;
                                this.bipedDeltasBody.field_78806_j = false;
                                this.bipedDeltasRightArm.field_78806_j = false;
                                this.bipedDeltasLeftArm.field_78806_j = false;
                                this.bipedDeltasRightLeg.field_78806_j = false;
                                this.bipedDeltasLeftLeg.field_78806_j = false;
                                this.leftDeltasHorn.field_78806_j = false;
                                this.rightDeltasHorn.field_78806_j = false;

                                // Warped sets ten parts true: its seven, both tentacles and the
                                // cloak.
                                this.bipedWarpedHead.field_78806_j = true;
                                this.bipedWarpedHeadwear.field_78806_j = true;
                                this.bipedWarpedBody.field_78806_j = true;
                                this.bipedWarpedRightArm.field_78806_j = true;
                                this.bipedWarpedLeftArm.field_78806_j = true;
                                this.bipedWarpedRightLeg.field_78806_j = true;
                                this.bipedWarpedLeftLeg.field_78806_j = true;
                                this.leftWarpedTentacle.field_78806_j = true;
                                this.rightWarpedTentacle.field_78806_j = true;
                                this.warpedCloak.field_78806_j = true;

                                this.bipedCrimsonHead.field_78806_j = false;
                                this.bipedCrimsonHeadwear.field_78806_j = false;
                                this.bipedCrimsonBody.field_78806_j = false;
                                this.bipedCrimsonRightArm.field_78806_j = false;
                                this.bipedCrimsonLeftArm.field_78806_j = false;
                                this.bipedCrimsonRightLeg.field_78806_j = false;
                                this.bipedCrimsonLeftLeg.field_78806_j = false;
                                this.leftCrimsonArm.field_78806_j = false;
                                this.rightCrimsonArm.field_78806_j = false;

                                this.field_78116_c.field_78806_j = false;
                                this.field_178720_f.field_78806_j = false;
                                this.field_78115_e.field_78806_j = false;
                                this.field_178723_h.field_78806_j = false;
                                this.field_178724_i.field_78806_j = false;
                                this.field_178721_j.field_78806_j = false;
                                this.field_178722_k.field_78806_j = false;
                            }
                            else
                            {
                                // The last flag checked, reached only when the six earlier flags
                                // are all false.
                                if (this.crimson)
                                {
                                    //Crimson
                                    this.bipedTundraHead.field_78806_j = false;
                                    this.bipedTundraHeadwear.field_78806_j = false;
                                    this.bipedTundraBody.field_78806_j = false;
                                    this.bipedTundraRightArm.field_78806_j = false;
                                    this.bipedTundraLeftArm.field_78806_j = false;
                                    this.bipedTundraRightLeg.field_78806_j = false;
                                    this.bipedTundraLeftLeg.field_78806_j = false;

                                    this.bipedGrasslandHead.field_78806_j = false;
                                    this.bipedGrasslandHeadwear.field_78806_j = false;
                                    this.bipedGrasslandBody.field_78806_j = false;
                                    this.bipedGrasslandRightArm.field_78806_j = false;
                                    this.bipedGrasslandLeftArm.field_78806_j = false;
                                    this.bipedGrasslandRightLeg.field_78806_j = false;
                                    this.bipedGrasslandLeftLeg.field_78806_j = false;

                                    this.bipedCaveHead.field_78806_j = false;
                                    this.bipedCaveHeadwear.field_78806_j = false;
                                    this.bipedCaveBody.field_78806_j = false;
                                    this.bipedCaveRightArm.field_78806_j = false;
                                    this.bipedCaveLeftArm.field_78806_j = false;
                                    this.bipedCaveRightLeg.field_78806_j = false;
                                    this.bipedCaveLeftLeg.field_78806_j = false;

                                    this.bipedWastesHead.field_78806_j = false;
                                    this.bipedWastesHeadwear.field_78806_j = false;
                                    this.bipedWastesBody.field_78806_j = false;
                                    this.bipedWastesRightArm.field_78806_j = false;
                                    this.bipedWastesLeftArm.field_78806_j = false;
                                    this.bipedWastesRightLeg.field_78806_j = false;
                                    this.bipedWastesLeftLeg.field_78806_j = false;
                                    this.leftWastesHorn.field_78806_j = false;
                                    this.rightWastesHorn.field_78806_j = false;

                                    this.bipedDeltasHead.field_78806_j = false;
                                    this.bipedDeltasHeadwear.field_78806_j = false;
                                    this.bipedDeltasBody.field_78806_j = false;
                                    this.bipedDeltasRightArm.field_78806_j = false;
                                    this.bipedDeltasLeftArm.field_78806_j = false;
                                    this.bipedDeltasRightLeg.field_78806_j = false;
                                    this.bipedDeltasLeftLeg.field_78806_j = false;
                                    this.leftDeltasHorn.field_78806_j = false;
                                    this.rightDeltasHorn.field_78806_j = false;

                                    this.bipedWarpedHead.field_78806_j = false;
                                    this.bipedWarpedHeadwear.field_78806_j = false;
                                    this.bipedWarpedBody.field_78806_j = false;
                                    this.bipedWarpedRightArm.field_78806_j = false;
                                    this.bipedWarpedLeftArm.field_78806_j = false;
                                    this.bipedWarpedRightLeg.field_78806_j = false;
                                    this.bipedWarpedLeftLeg.field_78806_j = false;
                                    this.leftWarpedTentacle.field_78806_j = false;
                                    this.rightWarpedTentacle.field_78806_j = false;
                                    this.warpedCloak.field_78806_j = false;

                                    // Crimson sets its seven parts true, including
                                    // bipedCrimsonHeadwear, plus both extra crimson arms.
                                    this.bipedCrimsonHead.field_78806_j = true;
                                    this.bipedCrimsonHeadwear.field_78806_j = true;
                                    this.bipedCrimsonBody.field_78806_j = true;
                                    this.bipedCrimsonRightArm.field_78806_j = true;
                                    this.bipedCrimsonLeftArm.field_78806_j = true;
                                    this.bipedCrimsonRightLeg.field_78806_j = true;
                                    this.bipedCrimsonLeftLeg.field_78806_j = true;
                                    this.leftCrimsonArm.field_78806_j = true;
                                    this.rightCrimsonArm.field_78806_j = true;

                                    this.field_78116_c.field_78806_j = false;
                                    this.field_178720_f.field_78806_j = false;
                                    this.field_78115_e.field_78806_j = false;
                                    this.field_178723_h.field_78806_j = false;
                                    this.field_178724_i.field_78806_j = false;
                                    this.field_178721_j.field_78806_j = false;
                                    this.field_178722_k.field_78806_j = false;

                                    // 1F * 0.1F = 0.1 replaces the pitch set from headPitch, so
                                    // the crimson head's field_78795_f is a fixed 0.1 whatever
                                    // headPitch is. Its yaw still follows netHeadYaw, and the
                                    // headwear already copied the earlier pitch.
                                    this.bipedCrimsonHead.field_78795_f = 1F * 0.1F;
                                }
                                else
                                {
                                    //Default
                                    this.bipedTundraHead.field_78806_j = false;
                                    // The default branch runs when all seven flags are false,
                                    // which is also the state of a newly constructed model.
                                    this.bipedTundraHeadwear.field_78806_j = false;
                                    this.bipedTundraBody.field_78806_j = false;
                                    this.bipedTundraRightArm.field_78806_j = false;
                                    this.bipedTundraLeftArm.field_78806_j = false;
                                    this.bipedTundraRightLeg.field_78806_j = false;
                                    this.bipedTundraLeftLeg.field_78806_j = false;

                                    this.bipedGrasslandHead.field_78806_j = false;
                                    this.bipedGrasslandHeadwear.field_78806_j = false;
                                    this.bipedGrasslandBody.field_78806_j = false;
                                    this.bipedGrasslandRightArm.field_78806_j = false;
                                    this.bipedGrasslandLeftArm.field_78806_j = false;
                                    this.bipedGrasslandRightLeg.field_78806_j = false;
                                    this.bipedGrasslandLeftLeg.field_78806_j = false;

                                    this.bipedCaveHead.field_78806_j = false;
                                    this.bipedCaveHeadwear.field_78806_j = false;
                                    this.bipedCaveBody.field_78806_j = false;
                                    this.bipedCaveRightArm.field_78806_j = false;
                                    this.bipedCaveLeftArm.field_78806_j = false;
                                    this.bipedCaveRightLeg.field_78806_j = false;
                                    this.bipedCaveLeftLeg.field_78806_j = false;

                                    this.bipedWastesHead.field_78806_j = false;
                                    this.bipedWastesHeadwear.field_78806_j = false;
                                    this.bipedWastesBody.field_78806_j = false;
                                    this.bipedWastesRightArm.field_78806_j = false;
                                    this.bipedWastesLeftArm.field_78806_j = false;
                                    this.bipedWastesRightLeg.field_78806_j = false;
                                    this.bipedWastesLeftLeg.field_78806_j = false;
                                    this.leftWastesHorn.field_78806_j = false;
                                    this.rightWastesHorn.field_78806_j = false;

                                    this.bipedDeltasHead.field_78806_j = false;
                                    this.bipedDeltasHeadwear.field_78806_j = false;
                                    this.bipedDeltasBody.field_78806_j = false;
                                    this.bipedDeltasRightArm.field_78806_j = false;
                                    this.bipedDeltasLeftArm.field_78806_j = false;
                                    this.bipedDeltasRightLeg.field_78806_j = false;
                                    this.bipedDeltasLeftLeg.field_78806_j = false;
                                    this.leftDeltasHorn.field_78806_j = false;
                                    this.rightDeltasHorn.field_78806_j = false;

                                    this.bipedWarpedHead.field_78806_j = false;
                                    this.bipedWarpedHeadwear.field_78806_j = false;
                                    this.bipedWarpedBody.field_78806_j = false;
                                    this.bipedWarpedRightArm.field_78806_j = false;
                                    this.bipedWarpedLeftArm.field_78806_j = false;
                                    this.bipedWarpedRightLeg.field_78806_j = false;
                                    this.bipedWarpedLeftLeg.field_78806_j = false;
                                    this.leftWarpedTentacle.field_78806_j = false;
                                    this.rightWarpedTentacle.field_78806_j = false;
                                    this.warpedCloak.field_78806_j = false;

                                    this.bipedCrimsonHead.field_78806_j = false;
                                    this.bipedCrimsonHeadwear.field_78806_j = false;
                                    this.bipedCrimsonBody.field_78806_j = false;
                                    this.bipedCrimsonRightArm.field_78806_j = false;
                                    this.bipedCrimsonLeftArm.field_78806_j = false;
                                    this.bipedCrimsonRightLeg.field_78806_j = false;
                                    this.bipedCrimsonLeftLeg.field_78806_j = false;
                                    this.leftCrimsonArm.field_78806_j = false;
                                    this.rightCrimsonArm.field_78806_j = false;

                                    // Only here do the inherited default parts get true. With all
                                    // flags false, these seven are the only parts switched on.
                                    this.field_78116_c.field_78806_j = true;
                                    this.field_178720_f.field_78806_j = true;
                                    this.field_78115_e.field_78806_j = true;
                                    this.field_178723_h.field_78806_j = true;
                                    this.field_178724_i.field_78806_j = true;
                                    this.field_178721_j.field_78806_j = true;
                                    this.field_178722_k.field_78806_j = true;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
