/*
 * Builds a client-side segmented model for WitherStormEntity from hand-placed ModelRenderer parts,
 * then poses those parts and sets a per-part boolean on them during each animation update. The
 * constructor creates four arrays of parts (torso pieces, heads, a 176-slot blocks array and an
 * eight-segment tentacle chain) plus a jaw. It then collects the top-level parts into
 * field_228297_f_, which func_225601_a_ returns unchanged on every call. func_225597_a_ reads
 * ageInTicks, netHeadYaw, headPitch and entityIn.getGrowth(): it sets tentacle, jaw,
 * orbiting-block and torso angles, then walks a fixed ladder of growth thresholds that writes
 * field_78806_j on every block, the tentacle root, heads[0] and heads[3]. func_212843_a_ poses
 * heads[1] and heads[2] from the entity's per-head rotations, and all of this state lives on parts
 * owned by one model instance, so each call overwrites what the previous call left.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.bosses.WitherStormEntity;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WitherStormModel<T extends WitherStormEntity> extends SegmentedModel<T> {
    /**
     * Three torso pieces. Index 0 is a single 20-wide bar that is never moved after construction.
     * Index 1 is the column with nine attached rungs, and getCommandBlockLocation returns it.
     * Index 2 is a 3 x 6 x 3 piece whose position and angle are recomputed from index 1 on every
     * func_225597_a_ call.
     */
    private final ModelRenderer[] upperBodyParts;
    /**
     * Four heads. Indices 1 and 2 are posed only by func_212843_a_, from the entity's head
     * rotations 0 and 1. Indices 0 and 3 follow netHeadYaw and headPitch in func_225597_a_, and
     * the growth ladder keeps exactly one of those two with field_78806_j true: heads[3] from
     * growth 56 up, heads[0] below it.
     */
    private final ModelRenderer[] heads;
    /**
     * 176 slots, each filled once in the constructor. The growth ladder in func_225597_a_ turns
     * them on in index order, but the threshold is not simply the index: it drifts from index =
     * growth up to index = growth + 10, then back to index = growth - 1 for the last stretch.
     */
    private final ModelRenderer[] blocks;
    /**
     * Eight segments, each linked to the one before through func_78792_a. Only tentacles1[0] is
     * put into field_228297_f_, and only its field_78806_j is written (at growth 124). Segments 1
     * to 7 get angles in func_225597_a_ but are reached from the part list only through that
     * chain.
     */
    private final ModelRenderer[] tentacles1;
    /**
     * Linked to heads[3] through func_78792_a and not added to field_228297_f_ on its own. Its
     * field_78795_f is rewritten on every func_225597_a_ call, and its field_78806_j is never
     * written in this class.
     */
    private final ModelRenderer jaw;
    /**
     * A constant list of the model parts for quick reference
     */
    private final ImmutableList<ModelRenderer> field_228297_f_;
    protected ModelRenderer[] ribs;

    /**
     * Builds every part exactly once. scale is the last argument of every func_228301_a_ call,
     * either unchanged or shifted for the larger block boxes (scale - 2.5F, - 1.5F, - 4.5F, +
     * 0.5F, + 0.25F). With scale 0, a shifted call therefore receives -2.5, -1.5 and so on. Every
     * array slot must be filled before the builder at the end copies the arrays, because
     * field_228297_f_ is final and is never rebuilt.
     */
    public WitherStormModel(float scale) {
        // field_78090_t and field_78089_u are assigned before any part exists because
        // upperBodyParts[1] reads both through func_78787_b. Moving these two assignments below
        // that call would hand it whatever values the fields held at that moment instead of 128
        // and 86.
        this.field_78090_t = 128;
        this.field_78089_u = 86;
        // Fixed size of 3. The getter and func_225597_a_ index slots 1 and 2 directly, so
        // shrinking the array would break both.
        this.upperBodyParts = new ModelRenderer[3];
        this.upperBodyParts[0] = new ModelRenderer(this, 0, 16);
        // A single 20 x 3 x 3 box whose corner is at x -10, so it spans x -10 to 10 and is
        // symmetric about 0. No code in this class repositions or rotates this piece later.
        this.upperBodyParts[0].func_228301_a_(-10.0F, 3.9F, -0.5F, 20.0F, 3.0F, 3.0F, scale);
        // Unlike its siblings, which pass an int pair to the constructor, this part is built with
        // the no-int constructor followed by func_78787_b with the two values set at the top. Each
        // of its boxes then gets its own int pair through func_78784_a.
        this.upperBodyParts[1] = new ModelRenderer(this).func_78787_b(this.field_78090_t, this.field_78089_u);
        // The same three numbers (-2.0, 6.9, -0.5) are reused verbatim in func_225597_a_ when
        // upperBodyParts[2] is placed. Changing them here without changing that call would make
        // the two pieces disagree.
        this.upperBodyParts[1].func_78793_a(-2.0F, 6.9F, -0.5F);
        // The first box is 3 wide, 10 tall and 3 deep, starting at the part's own origin. Its 10.0
        // height is the same distance func_225597_a_ multiplies by when it places
        // upperBodyParts[2] along this column's angle.
        this.upperBodyParts[1].func_78784_a(0, 22).func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, scale);
        // The next nine calls form three identical triples at y 1.5, 4.0 and 6.5, steps of 2.5.
        // Each triple is an 11 x 2 x 2 bar from x -4 to 7 (int pair 24, 22), plus two 2 x 2 x 6
        // pieces at x -4 and x 5 (int pair 20, 26). The pieces run from z -5.5 to 0.5, which is
        // exactly where the bar's z range starts.
        this.upperBodyParts[1].func_78784_a(24, 22).func_228301_a_(-4.0F, 1.5F, 0.5F, 11.0F, 2.0F, 2.0F, scale);
        this.upperBodyParts[1].func_78784_a(20, 26).func_228301_a_(-4.0F, 1.5F, -5.5F, 2.0F, 2.0F, 6.0F, scale);
        this.upperBodyParts[1].func_78784_a(20, 26).func_228301_a_(5.0F, 1.5F, -5.5F, 2.0F, 2.0F, 6.0F, scale);
        this.upperBodyParts[1].func_78784_a(24, 22).func_228301_a_(-4.0F, 4.0F, 0.5F, 11.0F, 2.0F, 2.0F, scale);
        this.upperBodyParts[1].func_78784_a(20, 26).func_228301_a_(-4.0F, 4.0F, -5.5F, 2.0F, 2.0F, 6.0F, scale);
        this.upperBodyParts[1].func_78784_a(20, 26).func_228301_a_(5.0F, 4.0F, -5.5F, 2.0F, 2.0F, 6.0F, scale);
        this.upperBodyParts[1].func_78784_a(24, 22).func_228301_a_(-4.0F, 6.5F, 0.5F, 11.0F, 2.0F, 2.0F, scale);
        this.upperBodyParts[1].func_78784_a(20, 26).func_228301_a_(-4.0F, 6.5F, -5.5F, 2.0F, 2.0F, 6.0F, scale);
        this.upperBodyParts[1].func_78784_a(20, 26).func_228301_a_(5.0F, 6.5F, -5.5F, 2.0F, 2.0F, 6.0F, scale);
        // Top of the upper body
        this.upperBodyParts[2] = new ModelRenderer(this, 12, 22);
        // A 3 x 6 x 3 box at the part's origin. No func_78793_a call is made for it here because
        // func_225597_a_ sets its position on every update.
        this.upperBodyParts[2].func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, scale);
        // Set the model heads data
        this.heads = new ModelRenderer[4];
        // An 8-unit cube centred on its origin, spanning -4 to 4 on each axis. Its field_78806_j
        // is true only while growth is below 56.
        this.heads[0] = new ModelRenderer(this, 0, 0);
        this.heads[0].func_228301_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, scale);
        // heads[1] and heads[2] share the int pair (32, 0) and a 6-unit box whose corner is at -4.
        // The box therefore spans -4 to 2 and is not centred like heads[0]'s.
        this.heads[1] = new ModelRenderer(this, 32, 0);
        this.heads[1].func_228301_a_(-4.0F, -4.0F, -4.0F, 6.0F, 6.0F, 6.0F, scale);
        // Placed by writing fields directly rather than through func_78793_a: field_78800_c is
        // -8.0 here and 10.0 for heads[2], and field_78797_d is 4.0 for both. func_212843_a_
        // changes only field_78796_g and field_78795_f on these two heads, so these placement
        // values stay as set here.
        this.heads[1].field_78800_c = -8.0F;
        this.heads[1].field_78797_d = 4.0F;
        this.heads[2] = new ModelRenderer(this, 32, 0);
        this.heads[2].func_228301_a_(-4.0F, -4.0F, -4.0F, 6.0F, 6.0F, 6.0F, scale);
        this.heads[2].field_78800_c = 10.0F;
        this.heads[2].field_78797_d = 4.0F;
        // The Size of the main head of the model
        this.heads[3] = new ModelRenderer(this, 81, 0);
        // The main box of heads[3] is 10 x 6 x 7 from (-5, -4, -4). The next four calls add a
        // 1-deep 8 x 6 plate at z -5, just past the main box's z -4 face, and three 1-unit cubes
        // at x -2.5, -0.5 and 1.5 at y 2.
        this.heads[3].func_228301_a_(-5.0F, -4.0F, -4.0F, 10.0F, 6.0F, 7.0F, scale);
        // func_78784_a is called before each extra box on heads[3] with a new int pair: (108, 0)
        // for the plate, then (81, 0) again for the small cubes, which matches the pair given to
        // the constructor.
        this.heads[3].func_78784_a(108, 0).func_228301_a_(-4.0F, -4.0F, -5.0F, 8.0F, 6.0F, 1.0F, scale);
        this.heads[3].func_78784_a(81, 0).func_228301_a_(-2.5F, 2.0F, -5.0F, 1.0F, 1.0F, 1.0F, scale);
        this.heads[3].func_78784_a(81, 0).func_228301_a_(-0.5F, 2.0F, -5.0F, 1.0F, 1.0F, 1.0F, scale);
        this.heads[3].func_78784_a(81, 0).func_228301_a_(1.5F, 2.0F, -5.0F, 1.0F, 1.0F, 1.0F, scale);
        // The jaw is built completely before it is linked to heads[3]. func_78793_a(0, 2.5, 0)
        // gives it an offset of 2.5 on y and none on x or z.
        this.jaw = new ModelRenderer(this, 81, 15);
        this.jaw.func_78793_a(0.0F, 2.5F, 0.0F);
        // A 10 x 1 x 7 box from (-5, 0, -4). Its x and z footprint is identical to heads[3]'s main
        // box.
        this.jaw.func_228301_a_(-5.0F, 0.0F, -4.0F, 10.0F, 1.0F, 7.0F, scale);
        // An 8 x 1 x 1 strip at z -5 with int pair (109, 14). It has the same x span and z
        // position as the plate added to heads[3].
        this.jaw.func_78784_a(109, 14).func_228301_a_(-4.0F, 0.0F, -5.0F, 8.0F, 1.0F, 1.0F, scale);
        // Four 1-unit cubes at x -3.5, -1.5, 0.5 and 2.5, at y -1 relative to the jaw. Those x
        // values fall halfway between heads[3]'s three cubes at -2.5, -0.5 and 1.5, so the two
        // rows interleave in x rather than stacking on the same columns.
        this.jaw.func_78784_a(81, 0).func_228301_a_(-3.5F, -1.0F, -5.0F, 1.0F, 1.0F, 1.0F, scale);
        this.jaw.func_78784_a(81, 0).func_228301_a_(-1.5F, -1.0F, -5.0F, 1.0F, 1.0F, 1.0F, scale);
        this.jaw.func_78784_a(81, 0).func_228301_a_(0.5F, -1.0F, -5.0F, 1.0F, 1.0F, 1.0F, scale);
        this.jaw.func_78784_a(81, 0).func_228301_a_(2.5F, -1.0F, -5.0F, 1.0F, 1.0F, 1.0F, scale);
        // This call is the only link between the jaw and the part list, because jaw is not added
        // to the builder below. Removing it leaves the jaw created but unreachable from
        // field_228297_f_.
        this.heads[3].func_78792_a(this.jaw);
        // The model tentacle, each segment a child of the one before
        this.tentacles1 = new ModelRenderer[8];
        // The root segment is the only one whose origin is non-zero on more than one axis, at (20,
        // -5, 10). Every later segment is offset along x only.
        this.tentacles1[0] = new ModelRenderer(this, 42, 40);
        this.tentacles1[0].func_78793_a(20.0F, -5.0F, 10.0F);
        // An 8 x 4 x 4 box from (0, -2, -2). It starts at x 0, so it extends only toward positive
        // x from the origin, and the next segment's offset of 8 lands at its far end.
        this.tentacles1[0].func_228301_a_(0.0F, -2.0F, -2.0F, 8.0F, 4.0F, 4.0F, scale);
        this.tentacles1[1] = new ModelRenderer(this, 42, 40);
        // Each child's x offset equals the x size of its parent's box: 8 here for the 8-long root,
        // then 7, 6, 5, 4 and 3. Every joint therefore sits at the far end of the previous box.
        // The last step repeats 3 because segment 6 is also 3 long.
        this.tentacles1[1].func_78793_a(8.0F, 0.0F, 0.0F);
        this.tentacles1[1].func_228301_a_(0.0F, -2.0F, -2.0F, 7.0F, 4.0F, 4.0F, scale);
        // Each link is made right after the child is created. tentacles1[k] always goes to
        // tentacles1[k - 1]'s func_78792_a, so the chain runs strictly 0 to 7, and only the root
        // needs to be in field_228297_f_.
        this.tentacles1[0].func_78792_a(this.tentacles1[1]);
        this.tentacles1[2] = new ModelRenderer(this, 42, 40);
        this.tentacles1[2].func_78793_a(7.0F, 0.0F, 0.0F);
        // Cross-sections taper in pairs: 4 x 4 for segments 0 and 1, 3 x 3 for 2 and 3, 2 x 2 for
        // 4 and 5, and 1 x 1 for 6 and 7. With corners at -2, -1, -1 and -0.5, the 4-, 2- and
        // 1-unit sections are centred on the axis, while the 3-unit ones span -1 to 2.
        this.tentacles1[2].func_228301_a_(0.0F, -1.0F, -1.0F, 6.0F, 3.0F, 3.0F, scale);
        this.tentacles1[1].func_78792_a(this.tentacles1[2]);
        this.tentacles1[3] = new ModelRenderer(this, 42, 40);
        this.tentacles1[3].func_78793_a(6.0F, 0.0F, 0.0F);
        this.tentacles1[3].func_228301_a_(0.0F, -1.0F, -1.0F, 5.0F, 3.0F, 3.0F, scale);
        this.tentacles1[2].func_78792_a(this.tentacles1[3]);
        this.tentacles1[4] = new ModelRenderer(this, 42, 40);
        this.tentacles1[4].func_78793_a(5.0F, 0.0F, 0.0F);
        this.tentacles1[4].func_228301_a_(0.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F, scale);
        this.tentacles1[3].func_78792_a(this.tentacles1[4]);
        this.tentacles1[5] = new ModelRenderer(this, 42, 40);
        this.tentacles1[5].func_78793_a(4.0F, 0.0F, 0.0F);
        this.tentacles1[5].func_228301_a_(0.0F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, scale);
        this.tentacles1[4].func_78792_a(this.tentacles1[5]);
        this.tentacles1[6] = new ModelRenderer(this, 42, 40);
        this.tentacles1[6].func_78793_a(3.0F, 0.0F, 0.0F);
        // Segments 6 and 7 have identical boxes (3 long, 1 x 1) and identical offsets of 3.0, so
        // the chain's last two pieces are the same size.
        this.tentacles1[6].func_228301_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, scale);
        this.tentacles1[5].func_78792_a(this.tentacles1[6]);
        this.tentacles1[7] = new ModelRenderer(this, 42, 40);
        this.tentacles1[7].func_78793_a(3.0F, 0.0F, 0.0F);
        this.tentacles1[7].func_228301_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, scale);
        this.tentacles1[6].func_78792_a(this.tentacles1[7]);
        // Blocks that are shown one after another as the storm grows
        this.blocks = new ModelRenderer[176];
        // blocks[0] and blocks[1] are 1-unit cubes scattered widely, with x from -19 to 17. They
        // are the first pair switched on (both at growth 1) and the first pair spun in
        // func_225597_a_.
        this.blocks[0] = new ModelRenderer(this, 41, 41);
        this.blocks[0].func_78793_a(0.0F, 4.0F, 0.0F);
        // Several func_228301_a_ calls go to the same slot, while the growth ladder writes
        // field_78806_j once per slot. All boxes in one slot are therefore governed by a single
        // threshold together.
        this.blocks[0].func_228301_a_(-15.0F, 2.0F, 6.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[0].func_228301_a_(12.0F, -3.0F, 7.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[1] = new ModelRenderer(this, 41, 41);
        this.blocks[1].func_228301_a_(-19.0F, 4.0F, 15.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[1].func_228301_a_(17.0F, 3.0F, -17.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[1].func_228301_a_(-6.0F, 1.0F, 14.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[2] = new ModelRenderer(this, 41, 41);
        // blocks[2] to blocks[16] all use origin (0, 4, 0) and hold five or six cubes each. Cube
        // size rises with the index: 1 unit through blocks[8], 2 units for blocks[9] to [12], 3
        // units for blocks[13] to [16].
        this.blocks[2].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[2].func_228301_a_(-2.0F, 4.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[2].func_228301_a_(4.0F, 0.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[2].func_228301_a_(-4.0F, 2.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[2].func_228301_a_(2.0F, -3.0F, 4.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[2].func_228301_a_(-1.0F, -1.0F, 4.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[3] = new ModelRenderer(this, 41, 41);
        this.blocks[3].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[3].func_228301_a_(-4.0F, 5.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[3].func_228301_a_(1.0F, 2.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[3].func_228301_a_(-6.0F, 3.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[3].func_228301_a_(8.0F, -3.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[3].func_228301_a_(-2.0F, -3.0F, 4.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[4] = new ModelRenderer(this, 41, 41);
        this.blocks[4].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[4].func_228301_a_(-3.0F, 5.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[4].func_228301_a_(2.0F, 1.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[4].func_228301_a_(-5.0F, 3.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[4].func_228301_a_(5.0F, -4.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[4].func_228301_a_(-2.0F, -1.0F, 4.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[5] = new ModelRenderer(this, 41, 41);
        this.blocks[5].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[5].func_228301_a_(-3.0F, 4.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[5].func_228301_a_(3.0F, 1.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[5].func_228301_a_(-6.0F, 2.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[5].func_228301_a_(6.0F, -4.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[5].func_228301_a_(-2.0F, -2.0F, 4.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[6] = new ModelRenderer(this, 41, 41);
        this.blocks[6].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[6].func_228301_a_(-1.0F, 4.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[6].func_228301_a_(5.0F, 1.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[6].func_228301_a_(-7.0F, 2.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[6].func_228301_a_(7.0F, -4.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[6].func_228301_a_(-3.0F, -2.0F, 4.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[7] = new ModelRenderer(this, 41, 41);
        this.blocks[7].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[7].func_228301_a_(-2.0F, 5.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[7].func_228301_a_(6.0F, 0.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[7].func_228301_a_(-7.0F, 3.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[7].func_228301_a_(7.0F, -5.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[7].func_228301_a_(-3.0F, -3.0F, 4.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[8] = new ModelRenderer(this, 41, 41);
        this.blocks[8].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[8].func_228301_a_(-3.0F, 6.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[8].func_228301_a_(6.0F, 0.0F, 3.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[8].func_228301_a_(-7.0F, 3.0F, 3.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[8].func_228301_a_(8.0F, -5.0F, 2.5F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[8].func_228301_a_(0.0F, -3.0F, 4.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[9] = new ModelRenderer(this, 41, 41);
        this.blocks[9].func_78793_a(0.0F, 4.0F, 0.0F);
        // The first 2-unit cubes. blocks[9] turns on at growth 9, so that is the first growth step
        // at which the scattered cubes get larger.
        this.blocks[9].func_228301_a_(-2.0F, 5.0F, 2.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[9].func_228301_a_(7.0F, 2.0F, 3.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[9].func_228301_a_(-5.0F, 0.0F, 3.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[9].func_228301_a_(9.0F, -3.0F, 2.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[9].func_228301_a_(3.0F, -6.0F, 4.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[10] = new ModelRenderer(this, 41, 41);
        this.blocks[10].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[10].func_228301_a_(2.0F, 7.0F, 2.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[10].func_228301_a_(-3.0F, 2.0F, 3.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[10].func_228301_a_(-5.0F, 1.0F, 3.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[10].func_228301_a_(9.0F, -5.0F, 2.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[10].func_228301_a_(-7.0F, -5.0F, 4.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[11] = new ModelRenderer(this, 41, 41);
        this.blocks[11].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[11].func_228301_a_(4.0F, 7.0F, 2.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[11].func_228301_a_(-6.0F, -2.0F, 4.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[11].func_228301_a_(-3.0F, 4.0F, 3.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[11].func_228301_a_(7.0F, -7.0F, 3.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[11].func_228301_a_(-7.0F, -5.0F, 4.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[12] = new ModelRenderer(this, 41, 41);
        this.blocks[12].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[12].func_228301_a_(6.0F, 5.0F, 5.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[12].func_228301_a_(-2.0F, -4.0F, 2.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[12].func_228301_a_(-4.0F, 2.0F, 5.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[12].func_228301_a_(9.0F, -0.0F, 5.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[12].func_228301_a_(-3.0F, -2.0F, 6.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[13] = new ModelRenderer(this, 41, 41);
        this.blocks[13].func_78793_a(0.0F, 4.0F, 0.0F);
        // The first 3-unit cubes, reached at growth 13. blocks[14] to [16] carry six of them each
        // instead of five.
        this.blocks[13].func_228301_a_(8.0F, 5.0F, 5.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[13].func_228301_a_(-3.0F, -3.0F, 4.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[13].func_228301_a_(-7.0F, 0.0F, 3.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[13].func_228301_a_(2.0F, -6.0F, 5.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[13].func_228301_a_(-9.0F, -8.0F, 5.0F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[14] = new ModelRenderer(this, 41, 41);
        this.blocks[14].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[14].func_228301_a_(8.0F, 6.0F, 5.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[14].func_228301_a_(6.0F, -3.0F, 4.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[14].func_228301_a_(9.0F, -8.0F, 3.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[14].func_228301_a_(-6.0F, -6.0F, 5.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[14].func_228301_a_(-8.0F, -8.0F, 5.0F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[14].func_228301_a_(-5.0F, -8.0F, 5.0F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[15] = new ModelRenderer(this, 41, 41);
        this.blocks[15].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[15].func_228301_a_(4.0F, 6.0F, 6.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[15].func_228301_a_(6.0F, -3.0F, 6.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[15].func_228301_a_(3.0F, -8.0F, 6.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[15].func_228301_a_(-6.0F, -6.0F, 6.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[15].func_228301_a_(-7.0F, -8.0F, 6.0F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[15].func_228301_a_(-4.0F, -8.0F, 6.0F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[16] = new ModelRenderer(this, 41, 41);
        this.blocks[16].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[16].func_228301_a_(0.0F, 5.0F, 8.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[16].func_228301_a_(4.0F, -8.0F, 8.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[16].func_228301_a_(8.0F, -2.0F, 8.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[16].func_228301_a_(-5.0F, -7.0F, 8.5F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[16].func_228301_a_(-3.0F, -5.0F, 8.0F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[16].func_228301_a_(-1.0F, -4.0F, 8.0F, 3.0F, 3.0F, 3.0F, scale);
        // blocks[16] also gets one 8-unit cube from (-4, -4, 2) with int pair (30, 40) set through
        // func_78784_a. The six 3-unit cubes before it keep the constructor's (41, 41). The same
        // func_78784_a(30, 40) pattern is used for the single 8-unit cubes in blocks[19], [20] and
        // [24] to [31].
        this.blocks[16].func_78784_a(30, 40).func_228301_a_(-4.0F, -4.0F, 2.0F, 8.0F, 8.0F, 8.0F, scale);
        this.blocks[17] = new ModelRenderer(this, 41, 41);
        // blocks[17] and [18] form a second spinning pair, with origin y 8 and 6 instead of 4.
        // Both turn on at growth 16 together with blocks[16], and func_225597_a_ spins them at
        // ageInTicks / 5.
        this.blocks[17].func_78793_a(0.0F, 8.0F, 0.0F);
        this.blocks[17].func_228301_a_(-22.0F, 2.0F, 17.0F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[17].func_228301_a_(24.0F, -3.0F, 12.0F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[18] = new ModelRenderer(this, 41, 41);
        this.blocks[18].func_78793_a(0.0F, 6.0F, 0.0F);
        this.blocks[18].func_228301_a_(-25.0F, 4.0F, 19.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[18].func_228301_a_(17.0F, 3.0F, -6.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[18].func_228301_a_(-14.0F, 1.0F, 18.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[19] = new ModelRenderer(this, 41, 41);
        this.blocks[19].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[19].func_78784_a(30, 40).func_228301_a_(-12.0F, -6.0F, 2.0F, 8.0F, 8.0F, 8.0F, scale);
        this.blocks[20] = new ModelRenderer(this, 41, 41);
        this.blocks[20].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[20].func_78784_a(30, 40).func_228301_a_(10.0F, -3.0F, 4.0F, 8.0F, 8.0F, 8.0F, scale);
        this.blocks[21] = new ModelRenderer(this, 41, 41);
        this.blocks[21].func_78793_a(0.0F, 4.0F, 0.0F);
        // blocks[21] to [23] each hold twelve 2-unit cubes, the densest slots so far. They are
        // reached at growth 19, 20 and 21.
        this.blocks[21].func_228301_a_(0.0F, 2.0F, 8.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[21].func_228301_a_(3.0F, -9.0F, 8.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[21].func_228301_a_(9.0F, -5.0F, 8.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[21].func_228301_a_(-10.0F, -3.0F, 8.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[21].func_228301_a_(-2.0F, -8.0F, 8.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[21].func_228301_a_(-5.0F, -6.0F, 8.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[21].func_228301_a_(7.0F, 2.0F, 8.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[21].func_228301_a_(4.0F, -2.0F, 8.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[21].func_228301_a_(2.0F, 5.0F, 8.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[21].func_228301_a_(-9.0F, -5.0F, 8.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[21].func_228301_a_(-14.0F, -8.0F, 8.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[21].func_228301_a_(-15.0F, -5.0F, 8.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[22] = new ModelRenderer(this, 41, 41);
        this.blocks[22].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[22].func_228301_a_(9.0F, 6.0F, 12.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[22].func_228301_a_(2.0F, -4.0F, 11.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[22].func_228301_a_(9.0F, -8.0F, 12.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[22].func_228301_a_(12.0F, -2.0F, 13.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[22].func_228301_a_(5.0F, 4.0F, 15.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[22].func_228301_a_(-7.0F, -7.0F, 11.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[22].func_228301_a_(7.0F, 4.0F, 12.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[22].func_228301_a_(3.0F, -8.0F, 13.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[22].func_228301_a_(5.0F, 4.0F, 14.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[22].func_228301_a_(-7.0F, -8.0F, 12.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[22].func_228301_a_(14.0F, -2.0F, 9.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[22].func_228301_a_(15.0F, -5.0F, 12.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[23] = new ModelRenderer(this, 41, 41);
        this.blocks[23].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[23].func_228301_a_(-9.0F, 8.0F, 12.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[23].func_228301_a_(13.0F, -3.0F, 11.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[23].func_228301_a_(16.0F, -9.0F, 10.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[23].func_228301_a_(-12.0F, -4.0F, 10.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[23].func_228301_a_(14.0F, 3.0F, 15.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[23].func_228301_a_(-7.0F, -12.0F, 11.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[23].func_228301_a_(2.0F, 7.0F, 10.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[23].func_228301_a_(8.0F, -10.0F, 8.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[23].func_228301_a_(7.0F, 2.0F, 9.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[23].func_228301_a_(-7.0F, -10.0F, 10.5F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[23].func_228301_a_(12.0F, -1.0F, 9.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[23].func_228301_a_(-18.0F, -10.0F, 10.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[24] = new ModelRenderer(this, 41, 41);
        this.blocks[24].func_78793_a(0.0F, 4.0F, 0.0F);
        // blocks[24] to [31] each hold one 8-unit cube at origin (0, 4, 0). The ladder reveals one
        // per growth step from 22 to 29.
        this.blocks[24].func_78784_a(30, 40).func_228301_a_(-6.0F, -7.0F, 5.0F, 8.0F, 8.0F, 8.0F, scale);
        this.blocks[25] = new ModelRenderer(this, 41, 41);
        this.blocks[25].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[25].func_78784_a(30, 40).func_228301_a_(4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 8.0F, scale);
        this.blocks[26] = new ModelRenderer(this, 41, 41);
        this.blocks[26].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[26].func_78784_a(30, 40).func_228301_a_(-4.0F, 6.0F, 4.0F, 8.0F, 8.0F, 8.0F, scale);
        this.blocks[27] = new ModelRenderer(this, 41, 41);
        this.blocks[27].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[27].func_78784_a(30, 40).func_228301_a_(6.0F, -0.0F, 12.0F, 8.0F, 8.0F, 8.0F, scale);
        this.blocks[28] = new ModelRenderer(this, 41, 41);
        this.blocks[28].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[28].func_78784_a(30, 40).func_228301_a_(6.0F, -12.0F, 5.0F, 8.0F, 8.0F, 8.0F, scale);
        this.blocks[29] = new ModelRenderer(this, 41, 41);
        this.blocks[29].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[29].func_78784_a(30, 40).func_228301_a_(8.0F, -10.0F, 10.0F, 8.0F, 8.0F, 8.0F, scale);
        this.blocks[30] = new ModelRenderer(this, 41, 41);
        this.blocks[30].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[30].func_78784_a(30, 40).func_228301_a_(-7.0F, -2.0F, 4.0F, 8.0F, 8.0F, 8.0F, scale);
        this.blocks[31] = new ModelRenderer(this, 41, 41);
        this.blocks[31].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[31].func_78784_a(30, 40).func_228301_a_(-2.0F, -7.0F, 16.0F, 8.0F, 8.0F, 8.0F, scale);
        this.blocks[32] = new ModelRenderer(this, 41, 41);
        // blocks[32] to [35] form two more orbiting pairs, with origin y 12, 10, 16 and 14. All
        // four turn on at growth 29 together with blocks[31], and func_225597_a_ spins them at
        // ageInTicks / 4.
        this.blocks[32].func_78793_a(0.0F, 12.0F, 0.0F);
        this.blocks[32].func_228301_a_(-18.0F, 2.0F, 13.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[32].func_228301_a_(16.0F, -3.0F, 11.0F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[32].func_228301_a_(12.0F, -3.0F, 16.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[33] = new ModelRenderer(this, 41, 41);
        this.blocks[33].func_78793_a(0.0F, 10.0F, 0.0F);
        this.blocks[33].func_228301_a_(-17.0F, 4.0F, 16.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[33].func_228301_a_(18.0F, 3.0F, -6.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[33].func_228301_a_(-19.0F, 1.0F, 13.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[34] = new ModelRenderer(this, 41, 41);
        this.blocks[34].func_78793_a(0.0F, 16.0F, 0.0F);
        this.blocks[34].func_228301_a_(-12.0F, 2.0F, 15.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[34].func_228301_a_(17.0F, -3.0F, 19.0F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[34].func_228301_a_(18.0F, -3.0F, 18.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[35] = new ModelRenderer(this, 41, 41);
        this.blocks[35].func_78793_a(0.0F, 14.0F, 0.0F);
        this.blocks[35].func_228301_a_(-19.0F, 4.0F, 12.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[35].func_228301_a_(13.0F, 3.0F, -9.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[35].func_228301_a_(-20.0F, 1.0F, 1.0F, 2.0F, 2.0F, 2.0F, scale);

        // From here to blocks[61], each slot is one 16-unit cube with int pair (22, 32) at origin
        // (0, 4, 0). The last argument is scale - 2.5F for blocks[36] to [51], scale - 1.5F for
        // blocks[52] and plain scale for blocks[53] to [61]. With scale 0 those values are -2.5,
        // -1.5 and 0.
        this.blocks[36] = new ModelRenderer(this, 22, 32);
        this.blocks[36].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[36].func_228301_a_(-3.0F, -13.0F, 5.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[37] = new ModelRenderer(this, 22, 32);
        this.blocks[37].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[37].func_228301_a_(-16.0F, -14.0F, 8.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[38] = new ModelRenderer(this, 22, 32);
        this.blocks[38].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[38].func_228301_a_(-14.0F, 2.0F, 4.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[39] = new ModelRenderer(this, 22, 32);
        this.blocks[39].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[39].func_228301_a_(-12.0F, 1.0F, 12.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[40] = new ModelRenderer(this, 22, 32);
        this.blocks[40].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[40].func_228301_a_(5.0F, -9.0F, 5.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[41] = new ModelRenderer(this, 22, 32);
        this.blocks[41].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[41].func_228301_a_(9.0F, 3.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[42] = new ModelRenderer(this, 22, 32);
        this.blocks[42].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[42].func_228301_a_(7.0F, -7.0F, 6.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[43] = new ModelRenderer(this, 22, 32);
        this.blocks[43].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[43].func_228301_a_(-16.0F, -5.0F, 12.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[44] = new ModelRenderer(this, 22, 32);
        this.blocks[44].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[44].func_228301_a_(-10.0F, -9.0F, 5.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[45] = new ModelRenderer(this, 22, 32);
        this.blocks[45].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[45].func_228301_a_(-12.0F, -6.0F, 8.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[46] = new ModelRenderer(this, 22, 32);
        this.blocks[46].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[46].func_228301_a_(-8.0F, 6.0F, -4.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[47] = new ModelRenderer(this, 22, 32);
        this.blocks[47].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[47].func_228301_a_(-8.0F, 1.0F, 12.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[48] = new ModelRenderer(this, 22, 32);
        this.blocks[48].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[48].func_228301_a_(5.0F, -9.0F, 5.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[49] = new ModelRenderer(this, 22, 32);
        this.blocks[49].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[49].func_228301_a_(9.0F, 3.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[50] = new ModelRenderer(this, 22, 32);
        this.blocks[50].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[50].func_228301_a_(5.0F, -5.0F, 4.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[51] = new ModelRenderer(this, 22, 32);
        this.blocks[51].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[51].func_228301_a_(-19.0F, -2.0F, 18.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[52] = new ModelRenderer(this, 22, 32);
        this.blocks[52].func_78793_a(0.0F, 4.0F, 0.0F);
        // The only slot in the 36-to-61 run that uses scale - 1.5F. It sits between the - 2.5F run
        // before it and the plain-scale run after it, and it is reached at growth 46.
        this.blocks[52].func_228301_a_(-12.0F, -4.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale - 1.5F);

        this.blocks[53] = new ModelRenderer(this, 22, 32);
        this.blocks[53].func_78793_a(0.0F, 4.0F, 0.0F);
        // Plain scale begins here. With the constructor given scale 0, this box receives 0 where
        // blocks[51] received -2.5.
        this.blocks[53].func_228301_a_(-20.0F, -4.0F, 12.0F, 16.0F, 16.0F, 16.0F, scale);

        this.blocks[54] = new ModelRenderer(this, 22, 32);
        this.blocks[54].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[54].func_228301_a_(-8.0F, -15.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale);

        this.blocks[55] = new ModelRenderer(this, 22, 32);
        this.blocks[55].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[55].func_228301_a_(4.0F, 2.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale);

        this.blocks[56] = new ModelRenderer(this, 22, 32);
        this.blocks[56].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[56].func_228301_a_(2.0F, -2.0F, 0.0F, 16.0F, 16.0F, 16.0F, scale);

        this.blocks[57] = new ModelRenderer(this, 22, 32);
        this.blocks[57].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[57].func_228301_a_(-18.0F, -2.0F, -2.0F, 16.0F, 16.0F, 16.0F, scale);

        this.blocks[58] = new ModelRenderer(this, 22, 32);
        this.blocks[58].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[58].func_228301_a_(-10.0F, -10.0F, 0.0F, 16.0F, 16.0F, 16.0F, scale);

        this.blocks[59] = new ModelRenderer(this, 22, 32);
        this.blocks[59].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[59].func_228301_a_(-10.0F, -14.0F, 8.0F, 16.0F, 16.0F, 16.0F, scale);

        this.blocks[60] = new ModelRenderer(this, 22, 32);
        this.blocks[60].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[60].func_228301_a_(-6.0F, -18.0F, 8.0F, 16.0F, 16.0F, 16.0F, scale);

        this.blocks[61] = new ModelRenderer(this, 22, 32);
        this.blocks[61].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[61].func_228301_a_(2.0F, -16.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale);

        // blocks[62] breaks the run with three 2 x 16 x 2 columns and int pair (39, 39). It shares
        // growth 56 with blocks[63] and with the switch from heads[0] to heads[3].
        this.blocks[62] = new ModelRenderer(this, 39, 39);
        this.blocks[62].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[62].func_228301_a_(-8.0F, 6.0F, 11.0F, 2.0F, 16.0F, 2.0F, scale);
        this.blocks[62].func_228301_a_(-3.0F, 4.0F, 13.0F, 2.0F, 16.0F, 2.0F, scale);
        this.blocks[62].func_228301_a_(2.0F, 8.0F, 7.0F, 2.0F, 16.0F, 2.0F, scale);

        this.blocks[63] = new ModelRenderer(this, 22, 32);
        this.blocks[63].func_78793_a(0.0F, 4.0F, 0.0F);
        // blocks[63] to [73] return to single 16-unit cubes. Most use scale - 2.5F, while
        // blocks[66] and blocks[70] to [73] use scale - 1.5F. Growth 56 to 66 reveals them one by
        // one.
        this.blocks[63].func_228301_a_(-26.0F, -2.0F, 2.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[64] = new ModelRenderer(this, 22, 32);
        this.blocks[64].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[64].func_228301_a_(-29.0F, -8.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[65] = new ModelRenderer(this, 22, 32);
        this.blocks[65].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[65].func_228301_a_(-25.0F, -4.0F, 17.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[66] = new ModelRenderer(this, 22, 32);
        this.blocks[66].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[66].func_228301_a_(-23.0F, -16.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale - 1.5F);

        this.blocks[67] = new ModelRenderer(this, 22, 32);
        this.blocks[67].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[67].func_228301_a_(13.0F, -3.0F, 4.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[68] = new ModelRenderer(this, 22, 32);
        this.blocks[68].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[68].func_228301_a_(10.0F, -7.0F, 9.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[69] = new ModelRenderer(this, 22, 32);
        this.blocks[69].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[69].func_228301_a_(12.0F, -6.0F, 15.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[70] = new ModelRenderer(this, 22, 32);
        this.blocks[70].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[70].func_228301_a_(7.0F, -18.0F, 9.0F, 16.0F, 16.0F, 16.0F, scale - 1.5F);

        this.blocks[71] = new ModelRenderer(this, 22, 32);
        this.blocks[71].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[71].func_228301_a_(4.0F, -6.0F, 22.0F, 16.0F, 16.0F, 16.0F, scale - 1.5F);

        this.blocks[72] = new ModelRenderer(this, 22, 32);
        this.blocks[72].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[72].func_228301_a_(-7.0F, -12.0F, 24.0F, 16.0F, 16.0F, 16.0F, scale - 1.5F);

        this.blocks[73] = new ModelRenderer(this, 22, 32);
        this.blocks[73].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[73].func_228301_a_(-16.0F, -11.0F, 20.0F, 16.0F, 16.0F, 16.0F, scale - 1.5F);

        this.blocks[74] = new ModelRenderer(this, 41, 41);
        // blocks[74] to [77] repeat the boxes of blocks[32] to [35] one for one. Their origin y
        // values are 20, 10, 24 and 26 instead of 12, 10, 16 and 14, and all four turn on together
        // at growth 67.
        this.blocks[74].func_78793_a(0.0F, 20.0F, 0.0F);
        this.blocks[74].func_228301_a_(-18.0F, 2.0F, 13.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[74].func_228301_a_(16.0F, -3.0F, 11.0F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[74].func_228301_a_(12.0F, -3.0F, 16.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[75] = new ModelRenderer(this, 41, 41);
        this.blocks[75].func_78793_a(0.0F, 10.0F, 0.0F);
        this.blocks[75].func_228301_a_(-17.0F, 4.0F, 16.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[75].func_228301_a_(18.0F, 3.0F, -6.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[75].func_228301_a_(-19.0F, 1.0F, 13.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[76] = new ModelRenderer(this, 41, 41);
        this.blocks[76].func_78793_a(0.0F, 24.0F, 0.0F);
        this.blocks[76].func_228301_a_(-12.0F, 2.0F, 15.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[76].func_228301_a_(17.0F, -3.0F, 19.0F, 3.0F, 3.0F, 3.0F, scale);
        this.blocks[76].func_228301_a_(18.0F, -3.0F, 18.0F, 1.0F, 1.0F, 1.0F, scale);
        this.blocks[77] = new ModelRenderer(this, 41, 41);
        this.blocks[77].func_78793_a(0.0F, 26.0F, 0.0F);
        this.blocks[77].func_228301_a_(-19.0F, 4.0F, 12.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[77].func_228301_a_(13.0F, 3.0F, -9.0F, 2.0F, 2.0F, 2.0F, scale);
        this.blocks[77].func_228301_a_(-20.0F, 1.0F, 1.0F, 2.0F, 2.0F, 2.0F, scale);

        this.blocks[78] = new ModelRenderer(this, 22, 32);
        this.blocks[78].func_78793_a(0.0F, 4.0F, 0.0F);
        // blocks[78] to [80] are single 16-unit cubes. blocks[80] is the only slot whose last
        // argument is scale + 0.5F, so with scale 0 it gets 0.5 where its two neighbours get -1.5.
        this.blocks[78].func_228301_a_(-19.0F, -16.0F, 25.0F, 16.0F, 16.0F, 16.0F, scale - 1.5F);

        this.blocks[79] = new ModelRenderer(this, 22, 32);
        this.blocks[79].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[79].func_228301_a_(-6.0F, -12.0F, 23.0F, 16.0F, 16.0F, 16.0F, scale - 1.5F);

        this.blocks[80] = new ModelRenderer(this, 22, 32);
        this.blocks[80].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[80].func_228301_a_(-8.0F, -12.0F, 22.0F, 16.0F, 16.0F, 16.0F, scale + 0.5F);

        this.blocks[81] = new ModelRenderer(this, 44, 51);
        this.blocks[81].func_78793_a(0.0F, 4.0F, 0.0F);
        // blocks[81] to [85] use int pair (44, 51) and 4-unit cubes: three per slot, except four
        // in blocks[85]. All sit at y between -17 and -26, and growth 71 to 75 reveals them.
        this.blocks[81].func_228301_a_(-9.0F, -18.0F, 12.0F, 4.0F, 4.0F, 4.0F, scale);
        this.blocks[81].func_228301_a_(2.0F, -20.0F, 18.0F, 4.0F, 4.0F, 4.0F, scale);
        this.blocks[81].func_228301_a_(-2.0F, -17.0F, 9.0F, 4.0F, 4.0F, 4.0F, scale);

        this.blocks[82] = new ModelRenderer(this, 44, 51);
        this.blocks[82].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[82].func_228301_a_(9.0F, -21.0F, 12.0F, 4.0F, 4.0F, 4.0F, scale);
        this.blocks[82].func_228301_a_(-4.0F, -20.0F, 18.0F, 4.0F, 4.0F, 4.0F, scale);
        this.blocks[82].func_228301_a_(-8.0F, -18.0F, 9.0F, 4.0F, 4.0F, 4.0F, scale);

        this.blocks[83] = new ModelRenderer(this, 44, 51);
        this.blocks[83].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[83].func_228301_a_(-12.0F, -20.0F, 18.0F, 4.0F, 4.0F, 4.0F, scale);
        this.blocks[83].func_228301_a_(-9.0F, -22.0F, 22.0F, 4.0F, 4.0F, 4.0F, scale);
        this.blocks[83].func_228301_a_(-6.0F, -17.0F, 12.0F, 4.0F, 4.0F, 4.0F, scale);

        this.blocks[84] = new ModelRenderer(this, 44, 51);
        this.blocks[84].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[84].func_228301_a_(2.0F, -20.0F, 22.0F, 4.0F, 4.0F, 4.0F, scale);
        this.blocks[84].func_228301_a_(-4.0F, -22.0F, 18.0F, 4.0F, 4.0F, 4.0F, scale);
        this.blocks[84].func_228301_a_(6.0F, -17.0F, 20.0F, 4.0F, 4.0F, 4.0F, scale);

        this.blocks[85] = new ModelRenderer(this, 44, 51);
        this.blocks[85].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[85].func_228301_a_(4.0F, -26.0F, 27.0F, 4.0F, 4.0F, 4.0F, scale);
        this.blocks[85].func_228301_a_(-2.0F, -24.0F, 18.0F, 4.0F, 4.0F, 4.0F, scale);
        this.blocks[85].func_228301_a_(5.0F, -20.0F, 16.0F, 4.0F, 4.0F, 4.0F, scale);
        this.blocks[85].func_228301_a_(4.0F, -22.0F, 18.0F, 4.0F, 4.0F, 4.0F, scale);

        this.blocks[86] = new ModelRenderer(this, 22, 32);
        this.blocks[86].func_78793_a(0.0F, 4.0F, 0.0F);
        // blocks[86] to [88] are 16-unit cubes at scale - 2.5F placed high, at y -27 to -32. They
        // are reached at growth 76, 77 and 78.
        this.blocks[86].func_228301_a_(6.0F, -29.0F, 14.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[87] = new ModelRenderer(this, 22, 32);
        this.blocks[87].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[87].func_228301_a_(-2.0F, -27.0F, 12.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[88] = new ModelRenderer(this, 22, 32);
        this.blocks[88].func_78793_a(0.0F, 4.0F, 0.0F);
        this.blocks[88].func_228301_a_(-8.0F, -32.0F, 16.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[89] = new ModelRenderer(this, 22, 32);
        this.blocks[89].func_78793_a(0.0F, 4.0F, 0.0F);
        // blocks[89] mixes three boxes. The first is a 16-unit cube with scale - 4.5F, the lowest
        // value passed anywhere in this class. Through func_78784_a(44, 51) it then gets an 8-unit
        // cube with scale + 0.25F and a 4-unit cube with plain scale. All three turn on together
        // at growth 79.
        this.blocks[89].func_228301_a_(-2.0F, 0.0F, -12.0F, 16.0F, 16.0F, 16.0F, scale - 4.5F);

        this.blocks[89].func_78784_a(44, 51).func_228301_a_(0.0F, 2.0F, -6.0F, 8.0F, 8.0F, 8.0F, scale + 0.25F);
        this.blocks[89].func_78784_a(44, 51).func_228301_a_(0.0F, 8.0F, -8.0F, 4.0F, 4.0F, 4.0F, scale);
        this.blocks[90] = new ModelRenderer(this, 22, 32);
        this.blocks[90].func_78793_a(0.0F, 4.0F, 0.0F);
        // blocks[90] is the last slot whose func_78793_a call uses x 0. Its box corner (-8.5, 0,
        // -9.5) is the only half-unit position among the 16-unit cubes.
        this.blocks[90].func_228301_a_(-8.5F, 0.0F, -9.5F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[91] = new ModelRenderer(this, 22, 32);
        // From blocks[91] to the end, every slot passes (-8, 4, 0) to func_78793_a instead of (0,
        // 4, 0). Comparing box numbers across that boundary therefore needs the differing origin
        // taken into account.
        this.blocks[91].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[91].func_228301_a_(-8.0F, -30.0F, 8.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[92] = new ModelRenderer(this, 22, 32);
        this.blocks[92].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[92].func_228301_a_(16.0F, -28.0F, 4.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[93] = new ModelRenderer(this, 22, 32);
        this.blocks[93].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[93].func_228301_a_(-16.0F, -30.0F, 8.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[94] = new ModelRenderer(this, 22, 32);
        this.blocks[94].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[94].func_228301_a_(-12.0F, -22.0F, 2.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[95] = new ModelRenderer(this, 22, 32);
        this.blocks[95].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[95].func_228301_a_(-6.0F, -26.0F, 4.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[96] = new ModelRenderer(this, 22, 32);
        this.blocks[96].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[96].func_228301_a_(8.0F, -20.0F, 0.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);

        this.blocks[97] = new ModelRenderer(this, 39, 39);
        this.blocks[97].func_78793_a(0.0F, 4.0F, 0.0F);
        // blocks[97] is the second column slot: six 2 x 16 x 2 boxes with int pair (39, 39),
        // mostly at positive y (8 to 20). It is reached at growth 87.
        this.blocks[97].func_228301_a_(-10.0F, 9.0F, 9.0F, 2.0F, 16.0F, 2.0F, scale);
        this.blocks[97].func_228301_a_(-5.0F, 12.0F, 14.0F, 2.0F, 16.0F, 2.0F, scale);
        this.blocks[97].func_228301_a_(6.0F, 8.0F, 11.0F, 2.0F, 16.0F, 2.0F, scale);
        this.blocks[97].func_228301_a_(-6.0F, 20.0F, 11.0F, 2.0F, 16.0F, 2.0F, scale);
        this.blocks[97].func_228301_a_(-3.0F, 18.0F, 13.0F, 2.0F, 16.0F, 2.0F, scale);
        this.blocks[97].func_228301_a_(4.0F, 16.0F, 9.0F, 2.0F, 16.0F, 2.0F, scale);
        this.blocks[98] = new ModelRenderer(this, 22, 32);
        this.blocks[98].func_78793_a(-8.0F, 4.0F, 0.0F);
        // blocks[98] to [110] are single 16-unit cubes at scale - 2.5F, reached at growth 88 to
        // 100. Throughout this range the threshold is the index minus 10.
        this.blocks[98].func_228301_a_(-12.0F, -35.0F, 4.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[99] = new ModelRenderer(this, 22, 32);
        this.blocks[99].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[99].func_228301_a_(4.0F, -32.0F, 0.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[100] = new ModelRenderer(this, 22, 32);
        this.blocks[100].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[100].func_228301_a_(4.0F, -8.0F, 16.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[101] = new ModelRenderer(this, 22, 32);
        this.blocks[101].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[101].func_228301_a_(-2.0F, -12.0F, 18.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[102] = new ModelRenderer(this, 22, 32);
        this.blocks[102].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[102].func_228301_a_(-8.0F, -16.0F, 32.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[103] = new ModelRenderer(this, 22, 32);
        this.blocks[103].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[103].func_228301_a_(8.0F, -32.0F, 28.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[104] = new ModelRenderer(this, 22, 32);
        this.blocks[104].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[104].func_228301_a_(0.0F, -26.0F, 24.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[105] = new ModelRenderer(this, 22, 32);
        this.blocks[105].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[105].func_228301_a_(-26.0F, -0.0F, 5.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[106] = new ModelRenderer(this, 22, 32);
        this.blocks[106].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[106].func_228301_a_(-22.0F, -18.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[107] = new ModelRenderer(this, 22, 32);
        this.blocks[107].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[107].func_228301_a_(2.0F, -2.0F, -10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[108] = new ModelRenderer(this, 22, 32);
        this.blocks[108].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[108].func_228301_a_(25.0F, -9.0F, 7.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[109] = new ModelRenderer(this, 22, 32);
        this.blocks[109].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[109].func_228301_a_(-22.0F, -12.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[110] = new ModelRenderer(this, 22, 32);
        this.blocks[110].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[110].func_228301_a_(30.0F, -7.0F, 12.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[111] = new ModelRenderer(this, 22, 32);
        this.blocks[111].func_78793_a(-8.0F, 4.0F, 0.0F);
        // blocks[111] to [116] use plain scale, and blocks[117] to [133] go back to scale - 2.5F.
        // The threshold offset is unchanged, so blocks[111] needs growth 101.
        this.blocks[111].func_228301_a_(-20.0F, -2.0F, 16.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[112] = new ModelRenderer(this, 22, 32);
        this.blocks[112].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[112].func_228301_a_(0.0F, -2.0F, 30.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[113] = new ModelRenderer(this, 22, 32);
        this.blocks[113].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[113].func_228301_a_(-10.0F, -20.0F, 6.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[114] = new ModelRenderer(this, 22, 32);
        this.blocks[114].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[114].func_228301_a_(16.0F, -22.0F, 16.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[115] = new ModelRenderer(this, 22, 32);
        this.blocks[115].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[115].func_228301_a_(10.0F, -11.0F, 27.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[116] = new ModelRenderer(this, 22, 32);
        this.blocks[116].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[116].func_228301_a_(-7.0F, -6.0F, 25.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[117] = new ModelRenderer(this, 22, 32);
        this.blocks[117].func_78793_a(-8.0F, 4.0F, 0.0F);
        // blocks[117] to [133] cluster at low and negative z (from -16 to 6) and are reached at
        // growth 107 to 123. blocks[133], at growth 123, is the last slot before the tentacle's
        // threshold.
        this.blocks[117].func_228301_a_(0.0F, 2.0F, -16.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[118] = new ModelRenderer(this, 22, 32);
        this.blocks[118].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[118].func_228301_a_(-16.0F, 2.0F, -10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[119] = new ModelRenderer(this, 22, 32);
        this.blocks[119].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[119].func_228301_a_(16.0F, 2.0F, -10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[120] = new ModelRenderer(this, 22, 32);
        this.blocks[120].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[120].func_228301_a_(-8.0F, 2.0F, -13.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[121] = new ModelRenderer(this, 22, 32);
        this.blocks[121].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[121].func_228301_a_(8.0F, 2.0F, -13.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[122] = new ModelRenderer(this, 22, 32);
        this.blocks[122].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[122].func_228301_a_(-8.0F, 0.0F, -10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[123] = new ModelRenderer(this, 22, 32);
        this.blocks[123].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[123].func_228301_a_(12.0F, -2.0F, -12.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[124] = new ModelRenderer(this, 22, 32);
        this.blocks[124].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[124].func_228301_a_(6.0F, 8.0F, -8.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[125] = new ModelRenderer(this, 22, 32);
        this.blocks[125].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[125].func_228301_a_(-8.0F, 10.0F, -10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[126] = new ModelRenderer(this, 22, 32);
        this.blocks[126].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[126].func_228301_a_(-16.0F, 12.0F, -6.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[127] = new ModelRenderer(this, 22, 32);
        this.blocks[127].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[127].func_228301_a_(0.0F, 12.0F, -7.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[128] = new ModelRenderer(this, 22, 32);
        this.blocks[128].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[128].func_228301_a_(14.0F, 9.0F, -2.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[129] = new ModelRenderer(this, 22, 32);
        this.blocks[129].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[129].func_228301_a_(6.0F, 4.0F, -0.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[130] = new ModelRenderer(this, 22, 32);
        this.blocks[130].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[130].func_228301_a_(-8.0F, 6.0F, -2.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[131] = new ModelRenderer(this, 22, 32);
        this.blocks[131].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[131].func_228301_a_(-16.0F, 8.0F, 2.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[132] = new ModelRenderer(this, 22, 32);
        this.blocks[132].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[132].func_228301_a_(0.0F, 8.0F, 1.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[133] = new ModelRenderer(this, 22, 32);
        this.blocks[133].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[133].func_228301_a_(14.0F, 5.0F, 6.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[134] = new ModelRenderer(this, 22, 32);
        this.blocks[134].func_78793_a(-8.0F, 4.0F, 0.0F);
        // blocks[134] to [146] use plain scale and mostly large z (16 to 32). blocks[134] to [139]
        // turn on at growth 125 to 130, but blocks[140] onward only from growth 141.
        this.blocks[134].func_228301_a_(-4.0F, -4.0F, 20.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[135] = new ModelRenderer(this, 22, 32);
        this.blocks[135].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[135].func_228301_a_(6.0F, 0.0F, 16.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[136] = new ModelRenderer(this, 22, 32);
        this.blocks[136].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[136].func_228301_a_(-24.0F, -8.0F, 32.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[137] = new ModelRenderer(this, 22, 32);
        this.blocks[137].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[137].func_228301_a_(26.0F, -10.0F, 16.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[138] = new ModelRenderer(this, 22, 32);
        this.blocks[138].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[138].func_228301_a_(-12.0F, -12.0F, 30.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[139] = new ModelRenderer(this, 22, 32);
        this.blocks[139].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[139].func_228301_a_(10.0F, -10.0F, 28.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[140] = new ModelRenderer(this, 22, 32);
        this.blocks[140].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[140].func_228301_a_(2.0F, -15.0F, 30.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[141] = new ModelRenderer(this, 22, 32);
        this.blocks[141].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[141].func_228301_a_(4.0F, -20.0F, 20.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[142] = new ModelRenderer(this, 22, 32);
        this.blocks[142].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[142].func_228301_a_(10.0F, -25.0F, 18.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[143] = new ModelRenderer(this, 22, 32);
        this.blocks[143].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[143].func_228301_a_(-6.0F, -22.0F, 21.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[144] = new ModelRenderer(this, 22, 32);
        this.blocks[144].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[144].func_228301_a_(20.0F, -23.0F, 26.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[145] = new ModelRenderer(this, 22, 32);
        this.blocks[145].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[145].func_228301_a_(-12.0F, -27.0F, 26.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[146] = new ModelRenderer(this, 22, 32);
        this.blocks[146].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[146].func_228301_a_(8.0F, -24.0F, 28.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[147] = new ModelRenderer(this, 22, 32);
        this.blocks[147].func_78793_a(-8.0F, 4.0F, 0.0F);
        // blocks[147] to [153] return to scale - 2.5F, with z from -10 to -4 and y between -30 and
        // -16. Their thresholds are 148 to 154.
        this.blocks[147].func_228301_a_(10.0F, -24.0F, -8.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[148] = new ModelRenderer(this, 22, 32);
        this.blocks[148].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[148].func_228301_a_(3.0F, -20.0F, -10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[149] = new ModelRenderer(this, 22, 32);
        this.blocks[149].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[149].func_228301_a_(-8.0F, -22.0F, -6.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[150] = new ModelRenderer(this, 22, 32);
        this.blocks[150].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[150].func_228301_a_(2.0F, -30.0F, -6.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[151] = new ModelRenderer(this, 22, 32);
        this.blocks[151].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[151].func_228301_a_(-6.0F, -28.0F, -4.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[152] = new ModelRenderer(this, 22, 32);
        this.blocks[152].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[152].func_228301_a_(-16.0F, -18.0F, -10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[153] = new ModelRenderer(this, 22, 32);
        this.blocks[153].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[153].func_228301_a_(18.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[154] = new ModelRenderer(this, 22, 32);
        this.blocks[154].func_78793_a(-8.0F, 4.0F, 0.0F);
        // blocks[154] to [157] use plain scale, with y from -36 to -42. blocks[158] to [161] then
        // sit at y -48 with scale - 2.5F.
        this.blocks[154].func_228301_a_(-12.0F, -38.0F, 4.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[155] = new ModelRenderer(this, 22, 32);
        this.blocks[155].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[155].func_228301_a_(6.0F, -40.0F, 20.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[156] = new ModelRenderer(this, 22, 32);
        this.blocks[156].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[156].func_228301_a_(10.0F, -36.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[157] = new ModelRenderer(this, 22, 32);
        this.blocks[157].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[157].func_228301_a_(-8.0F, -42.0F, 25.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[158] = new ModelRenderer(this, 22, 32);
        this.blocks[158].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[158].func_228301_a_(0.0F, -48.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[159] = new ModelRenderer(this, 22, 32);
        this.blocks[159].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[159].func_228301_a_(8.0F, -48.0F, 10.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[160] = new ModelRenderer(this, 22, 32);
        this.blocks[160].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[160].func_228301_a_(8.0F, -48.0F, 26.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[161] = new ModelRenderer(this, 22, 32);
        this.blocks[161].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[161].func_228301_a_(-8.0F, -48.0F, 18.0F, 16.0F, 16.0F, 16.0F, scale - 2.5F);
        this.blocks[162] = new ModelRenderer(this, 22, 32);
        this.blocks[162].func_78793_a(-8.0F, 4.0F, 0.0F);
        // blocks[162] to [173] are the last 16-unit cubes, all with plain scale, reached at growth
        // 163 to 174.
        this.blocks[162].func_228301_a_(16.0F, -20.0F, -8.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[163] = new ModelRenderer(this, 22, 32);
        this.blocks[163].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[163].func_228301_a_(-18.0F, -24.0F, -6.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[164] = new ModelRenderer(this, 22, 32);
        this.blocks[164].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[164].func_228301_a_(-20.0F, -22.0F, 16.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[165] = new ModelRenderer(this, 22, 32);
        this.blocks[165].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[165].func_228301_a_(-18.0F, -24.0F, 25.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[166] = new ModelRenderer(this, 22, 32);
        this.blocks[166].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[166].func_228301_a_(18.0F, -22.0F, 13.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[167] = new ModelRenderer(this, 22, 32);
        this.blocks[167].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[167].func_228301_a_(22.0F, -24.0F, 19.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[168] = new ModelRenderer(this, 22, 32);
        this.blocks[168].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[168].func_228301_a_(14.0F, -36.0F, -10.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[169] = new ModelRenderer(this, 22, 32);
        this.blocks[169].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[169].func_228301_a_(-12.0F, -40.0F, -8.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[170] = new ModelRenderer(this, 22, 32);
        this.blocks[170].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[170].func_228301_a_(-18.0F, -36.0F, 18.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[171] = new ModelRenderer(this, 22, 32);
        this.blocks[171].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[171].func_228301_a_(-20.0F, -37.0F, 23.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[172] = new ModelRenderer(this, 22, 32);
        this.blocks[172].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[172].func_228301_a_(16.0F, -40.0F, 16.0F, 16.0F, 16.0F, 16.0F, scale);
        this.blocks[173] = new ModelRenderer(this, 22, 32);
        this.blocks[173].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[173].func_228301_a_(24.0F, -42.0F, 24.0F, 16.0F, 16.0F, 16.0F, scale);

        // blocks[174] and [175] are 8-unit cubes with int pair (30, 40), the last two slots,
        // reached at growth 175 and 176.
        this.blocks[174] = new ModelRenderer(this, 30, 40);
        this.blocks[174].func_78793_a(-8.0F, 4.0F, 0.0F);
        this.blocks[174].func_228301_a_(4.0F, 16.0F, 16.0F, 8.0F, 8.0F, 8.0F, scale);

        this.blocks[175] = new ModelRenderer(this, 30, 40);
        this.blocks[175].func_78793_a(-8.0F, 4.0F, 0.0F);
        // The box starts at y 24, exactly one 8-unit box height above blocks[174]'s start at 16,
        // with the same x and z. The two cubes therefore stack without overlapping.
        this.blocks[175].func_228301_a_(4.0F, 24.0F, 16.0F, 8.0F, 8.0F, 8.0F, scale);

        // Generate the initial list of model parts immutably
        final ImmutableList.Builder<ModelRenderer> builder = ImmutableList.builder();
        // The builder order fixes the list order: four heads, three torso pieces, 176 blocks, then
        // the tentacle root, 184 entries in all. jaw and tentacles1[1] to [7] are not added,
        // because they are reached through heads[3] and tentacles1[0].
        builder.addAll(Arrays.asList(this.heads));
        builder.addAll(Arrays.asList(this.upperBodyParts));
        builder.addAll(Arrays.asList(this.blocks));
        // Arrays.asList with a single ModelRenderer argument produces a one-element list through
        // varargs. Only tentacles1[0] is added here, not the whole tentacles1 array.
        builder.addAll(Arrays.asList(this.tentacles1[0]));

        // Built once. The list itself cannot change, but it holds the same ModelRenderer objects
        // as the arrays, so field writes made later by func_225597_a_ and func_212843_a_ are
        // visible through it.
        this.field_228297_f_ = builder.build();
    }

    /**
     * A getter for the parts list
     *
     * @return an immutable list of parts
     */
    @Override
    public ImmutableList<ModelRenderer> func_225601_a_() {
        // Returns the same list on every call. Nothing is rebuilt or filtered here, so callers
        // always get all 184 entries in constructor order, whatever the growth value is.
        return this.field_228297_f_;
    }

    /**
     * A getter for the command block location
     *
     * @return the middle upper body part
     */
    public ModelRenderer getCommandBlockLocation() {
        // Returns the live torso column, not a copy. Its field_78795_f changes on every
        // func_225597_a_ call, so a caller reading it sees the angle from the latest update.
        return this.upperBodyParts[1];
    }

    /**
     * Sets the rotation angles of the model parts and shows the blocks reached by the storm's growth.
     *
     * @param entityIn       the entity being transformed
     * @param limbSwing      the swing of the limbs
     * @param limbSwingAmount the amount the limbs are swinging
     * @param ageInTicks     the age in ticks that the entity has been alive for
     * @param netHeadYaw     the yaw of the head
     * @param headPitch      the pitch of the head
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        // Every tentacle segment gets three angles of the same form. field_78795_f and
        // field_78796_g are 0.15 plus 0.4 times func_76126_a(ageInTicks × rate), and field_78808_h
        // is -0.15 plus -0.25 times the same. For tentacles1[0] at ageInTicks 100, the arguments
        // are 10, 20 and 12. These angles are written even while growth is below 124.
        this.tentacles1[0].field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;
        this.tentacles1[0].field_78808_h = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.2F) * -0.25F;
        this.tentacles1[0].field_78796_g = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.12F) * 0.4F;

        // Segment 1 swaps segment 0's x and y rates (0.12 and 0.1 instead of 0.1 and 0.12) and
        // uses 0.07 for z, so at ageInTicks 100 its arguments are 12, 7 and 10. No two
        // neighbouring segments share a full set of rates.
        this.tentacles1[1].field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.12F) * 0.4F;
        this.tentacles1[1].field_78808_h = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.07F) * -0.25F;
        this.tentacles1[1].field_78796_g = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;

        this.tentacles1[2].field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.14F) * 0.4F;
        this.tentacles1[2].field_78808_h = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.2F) * -0.25F;
        this.tentacles1[2].field_78796_g = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.16F) * 0.4F;

        this.tentacles1[3].field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;
        this.tentacles1[3].field_78808_h = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.05F) * -0.25F;
        // Segment 3's y rate of 0.02 is among the slowest in the chain. At ageInTicks 100 its
        // argument is only 2, against 10 for segment 3's own x rate.
        this.tentacles1[3].field_78796_g = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.02F) * 0.4F;

        // Segment 4 has the slowest rate in the chain, 0.01 on field_78795_f. That argument
        // reaches 1 only after 100 ticks, when segment 0's x argument is already 10.
        this.tentacles1[4].field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.01F) * 0.4F;
        this.tentacles1[4].field_78808_h = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.115F) * -0.25F;
        this.tentacles1[4].field_78796_g = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;

        this.tentacles1[5].field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.14F) * 0.4F;
        this.tentacles1[5].field_78808_h = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.2F) * -0.25F;
        this.tentacles1[5].field_78796_g = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.12F) * 0.4F;

        this.tentacles1[6].field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.05F) * 0.4F;
        this.tentacles1[6].field_78808_h = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.1F) * -0.25F;
        this.tentacles1[6].field_78796_g = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.12F) * 0.4F;

        this.tentacles1[7].field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;
        this.tentacles1[7].field_78808_h = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.15F) * -0.25F;
        this.tentacles1[7].field_78796_g = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.14F) * 0.4F;

        // The jaw angle is 0.12217305 plus 0.02 times func_76126_a(ageInTicks × 0.04), a small
        // variation around a fixed base. It is overwritten on every call, so any value set before
        // this method runs is replaced.
        this.jaw.field_78795_f = 0.12217305F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.02F;

        // blocks[0] and blocks[1] turn about field_78796_g in opposite senses at ageInTicks / 6,
        // so at ageInTicks 30 they hold 5.0 and -5.0. No modulo is applied, so the values keep
        // growing with age.
        this.blocks[0].field_78796_g = ageInTicks / 6.0F;
        this.blocks[1].field_78796_g = -(ageInTicks / 6.0F);
        // The tilts reuse the ageInTicks / 6 argument, with Math.PI added for blocks[0]'s
        // field_78795_f and blocks[1]'s field_78808_h. Together with the 0.5 and -0.5 factors,
        // this gives each of the pair a different combination of tilts from the same argument.
        this.blocks[0].field_78795_f = 0.5F * MathHelper.func_76126_a(ageInTicks / 6.0F + (float) Math.PI);
        this.blocks[1].field_78795_f = -0.5F * MathHelper.func_76126_a(ageInTicks / 6.0F);
        this.blocks[0].field_78808_h = -0.5F * MathHelper.func_76126_a(ageInTicks / 6.0F);
        this.blocks[1].field_78808_h = 0.5F * MathHelper.func_76126_a(ageInTicks / 6.0F + (float) Math.PI);

        // The same pattern is used for blocks[17] and [18] with divisor 5, so at ageInTicks 30
        // they hold 6.0 and -6.0. Unlike the first pair, blocks[18]'s field_78808_h has no Math.PI
        // added.
        this.blocks[17].field_78796_g = ageInTicks / 5.0F;
        this.blocks[18].field_78796_g = -(ageInTicks / 5.0F);
        this.blocks[17].field_78795_f = 0.5F * MathHelper.func_76126_a(ageInTicks / 5.0F + (float) Math.PI);
        this.blocks[18].field_78795_f = -0.5F * MathHelper.func_76126_a(ageInTicks / 5.0F);
        this.blocks[17].field_78808_h = -0.5F * MathHelper.func_76126_a(ageInTicks / 5.0F);
        this.blocks[18].field_78808_h = 0.5F * MathHelper.func_76126_a(ageInTicks / 5.0F);

        // Divisor 4 applies to blocks[32] to [35]. At ageInTicks 30, field_78796_g is 7.5 for
        // blocks[32] and [34] and -7.5 for blocks[33] and [35]. In this group, only blocks[33]'s
        // field_78808_h gets Math.PI added.
        this.blocks[32].field_78796_g = ageInTicks / 4.0F;
        this.blocks[33].field_78796_g = -(ageInTicks / 4.0F);
        this.blocks[32].field_78795_f = 0.5F * MathHelper.func_76126_a(ageInTicks / 4.0F);
        this.blocks[33].field_78795_f = -0.5F * MathHelper.func_76126_a(ageInTicks / 4.0F);
        this.blocks[32].field_78808_h = -0.5F * MathHelper.func_76126_a(ageInTicks / 4.0F);
        this.blocks[33].field_78808_h = 0.5F * MathHelper.func_76126_a(ageInTicks / 4.0F + (float) Math.PI);

        this.blocks[34].field_78796_g = ageInTicks / 4.0F;
        this.blocks[35].field_78796_g = -(ageInTicks / 4.0F);
        this.blocks[34].field_78795_f = 0.5F * MathHelper.func_76126_a(ageInTicks / 4.0F);
        this.blocks[35].field_78795_f = -0.5F * MathHelper.func_76126_a(ageInTicks / 4.0F);
        this.blocks[34].field_78808_h = -0.5F * MathHelper.func_76126_a(ageInTicks / 4.0F);
        this.blocks[35].field_78808_h = 0.5F * MathHelper.func_76126_a(ageInTicks / 4.0F);

        // blocks[74] and [75] are driven on field_78795_f and field_78808_h only, with divisor 4.
        // This method does not write their field_78796_g.
        this.blocks[74].field_78795_f = 0.5F * MathHelper.func_76126_a(ageInTicks / 4.0F);
        this.blocks[75].field_78795_f = -0.5F * MathHelper.func_76126_a(ageInTicks / 4.0F);
        this.blocks[74].field_78808_h = -0.5F * MathHelper.func_76126_a(ageInTicks / 4.0F);
        this.blocks[75].field_78808_h = 0.5F * MathHelper.func_76126_a(ageInTicks / 4.0F + (float) Math.PI);

        // Divisor 3 makes blocks[76] and [77] the fastest spinners: at ageInTicks 30, their
        // field_78796_g is 10.0 and -10.0.
        this.blocks[76].field_78796_g = ageInTicks / 3.0F;
        this.blocks[77].field_78796_g = -(ageInTicks / 3.0F);
        this.blocks[76].field_78795_f = 0.5F * MathHelper.func_76126_a(ageInTicks / 3.0F);
        this.blocks[77].field_78795_f = -0.5F * MathHelper.func_76126_a(ageInTicks / 3.0F);
        this.blocks[76].field_78808_h = -0.5F * MathHelper.func_76126_a(ageInTicks / 3.0F);
        this.blocks[77].field_78808_h = 0.5F * MathHelper.func_76126_a(ageInTicks / 3.0F);

        // The growth ladder starts here. Each test sets field_78806_j to true at or above its
        // threshold and to false below it, so the flags follow the growth of the entity passed in
        // this call and go back to false if growth is lower than on an earlier call. getGrowth()
        // is called once per test. A growth of 0 or below leaves every block and the tentacle root
        // false, heads[0] true and heads[3] false.
        if (entityIn.getGrowth() >= 1) {
            this.blocks[0].field_78806_j = true;
            this.blocks[1].field_78806_j = true;
        } else {
            this.blocks[0].field_78806_j = false;
            this.blocks[1].field_78806_j = false;
        }
        // For growth 2 to 15, the threshold equals the index: blocks[k] needs growth k. Growth 7,
        // for example, turns on blocks[0] to [7] and leaves blocks[8] onward off.
        if (entityIn.getGrowth() >= 2) {
            this.blocks[2].field_78806_j = true;
        } else {
            this.blocks[2].field_78806_j = false;
        }if (entityIn.getGrowth() >= 3) {
            this.blocks[3].field_78806_j = true;
        } else {
            this.blocks[3].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 4) {
            this.blocks[4].field_78806_j = true;
        } else {
            this.blocks[4].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 5) {
            this.blocks[5].field_78806_j = true;
        } else {
            this.blocks[5].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 6) {
            this.blocks[6].field_78806_j = true;
        } else {
            this.blocks[6].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 7) {
            this.blocks[7].field_78806_j = true;
        } else {
            this.blocks[7].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 8) {
            this.blocks[8].field_78806_j = true;
        } else {
            this.blocks[8].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 9) {
            this.blocks[9].field_78806_j = true;
        } else {
            this.blocks[9].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 10) {
            this.blocks[10].field_78806_j = true;
        } else {
            this.blocks[10].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 11) {
            this.blocks[11].field_78806_j = true;
        } else {
            this.blocks[11].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 12) {
            this.blocks[12].field_78806_j = true;
        } else {
            this.blocks[12].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 13) {
            this.blocks[13].field_78806_j = true;
        } else {
            this.blocks[13].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 14) {
            this.blocks[14].field_78806_j = true;
        } else {
            this.blocks[14].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 15) {
            this.blocks[15].field_78806_j = true;
        } else {
            this.blocks[15].field_78806_j = false;
        }
        // Growth 16 turns on three slots at once: the mixed blocks[16] and the spinning pair
        // blocks[17] and [18]. From here the index runs two ahead of the threshold.
        if (entityIn.getGrowth() >= 16) {
            this.blocks[16].field_78806_j = true;
            this.blocks[17].field_78806_j = true;
            this.blocks[18].field_78806_j = true;
        } else {
            this.blocks[16].field_78806_j = false;
            this.blocks[17].field_78806_j = false;
            this.blocks[18].field_78806_j = false;
        }if (entityIn.getGrowth() >= 17) {
            this.blocks[19].field_78806_j = true;
        } else {
            this.blocks[19].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 18) {
            this.blocks[20].field_78806_j = true;
        } else {
            this.blocks[20].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 19) {
            this.blocks[21].field_78806_j = true;
        } else {
            this.blocks[21].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 20) {
            this.blocks[22].field_78806_j = true;
        } else {
            this.blocks[22].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 21) {
            this.blocks[23].field_78806_j = true;
        } else {
            this.blocks[23].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 22) {
            this.blocks[24].field_78806_j = true;
        } else {
            this.blocks[24].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 23) {
            this.blocks[25].field_78806_j = true;
        } else {
            this.blocks[25].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 24) {
            this.blocks[26].field_78806_j = true;
        } else {
            this.blocks[26].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 25) {
            this.blocks[27].field_78806_j = true;
        } else {
            this.blocks[27].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 26) {
            this.blocks[28].field_78806_j = true;
        } else {
            this.blocks[28].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 27) {
            this.blocks[29].field_78806_j = true;
        } else {
            this.blocks[29].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 28) {
            this.blocks[30].field_78806_j = true;
        } else {
            this.blocks[30].field_78806_j = false;
        }
        // Growth 29 turns on five slots: blocks[31] plus both orbiting pairs, blocks[32] to [35].
        // That shifts the offset to index = growth + 6 for the next stretch.
        if (entityIn.getGrowth() >= 29) {
            this.blocks[31].field_78806_j = true;
            this.blocks[32].field_78806_j = true;
            this.blocks[33].field_78806_j = true;
            this.blocks[34].field_78806_j = true;
            this.blocks[35].field_78806_j = true;
        } else {
            this.blocks[31].field_78806_j = false;
            this.blocks[32].field_78806_j = false;
            this.blocks[33].field_78806_j = false;
            this.blocks[34].field_78806_j = false;
            this.blocks[35].field_78806_j = false;
        }
        // Growth 30 to 55 maps to blocks[36] to [61], with index = growth + 6. Growth 40, for
        // instance, shows blocks[46] and everything below it.
        if (entityIn.getGrowth() >= 30) {
            this.blocks[36].field_78806_j = true;
        } else {
            this.blocks[36].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 31) {
            this.blocks[37].field_78806_j = true;
        } else {
            this.blocks[37].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 32) {
            this.blocks[38].field_78806_j = true;
        } else {
            this.blocks[38].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 33) {
            this.blocks[39].field_78806_j = true;
        } else {
            this.blocks[39].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 34) {
            this.blocks[40].field_78806_j = true;
        } else {
            this.blocks[40].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 35) {
            this.blocks[41].field_78806_j = true;
        } else {
            this.blocks[41].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 36) {
            this.blocks[42].field_78806_j = true;
        } else {
            this.blocks[42].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 37) {
            this.blocks[43].field_78806_j = true;
        } else {
            this.blocks[43].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 38) {
            this.blocks[44].field_78806_j = true;
        } else {
            this.blocks[44].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 39) {
            this.blocks[45].field_78806_j = true;
        } else {
            this.blocks[45].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 40) {
            this.blocks[46].field_78806_j = true;
        } else {
            this.blocks[46].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 41) {
            this.blocks[47].field_78806_j = true;
        } else {
            this.blocks[47].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 42) {
            this.blocks[48].field_78806_j = true;
        } else {
            this.blocks[48].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 43) {
            this.blocks[49].field_78806_j = true;
        } else {
            this.blocks[49].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 44) {
            this.blocks[50].field_78806_j = true;
        } else {
            this.blocks[50].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 45) {
            this.blocks[51].field_78806_j = true;
        } else {
            this.blocks[51].field_78806_j = false;
        }
        // Growth 46 reveals blocks[52], the single scale - 1.5F cube between the - 2.5F and
        // plain-scale runs.
        if (entityIn.getGrowth() >= 46) {
            this.blocks[52].field_78806_j = true;
        } else {
            this.blocks[52].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 47) {
            this.blocks[53].field_78806_j = true;
        } else {
            this.blocks[53].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 48) {
            this.blocks[54].field_78806_j = true;
        } else {
            this.blocks[54].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 49) {
            this.blocks[55].field_78806_j = true;
        } else {
            this.blocks[55].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 50) {
            this.blocks[56].field_78806_j = true;
        } else {
            this.blocks[56].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 51) {
            this.blocks[57].field_78806_j = true;
        } else {
            this.blocks[57].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 52) {
            this.blocks[58].field_78806_j = true;
        } else {
            this.blocks[58].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 53) {
            this.blocks[59].field_78806_j = true;
        } else {
            this.blocks[59].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 54) {
            this.blocks[60].field_78806_j = true;
        } else {
            this.blocks[60].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 55) {
            this.blocks[61].field_78806_j = true;
        } else {
            this.blocks[61].field_78806_j = false;
        }
        // Growth 56 is the only threshold that also switches heads: heads[3] on and heads[0] off,
        // and the reverse below 56. After every call, exactly one of the two therefore has
        // field_78806_j true. blocks[62] shares this threshold.
        if (entityIn.getGrowth() >= 56) {
            this.heads[3].field_78806_j = true;
            this.heads[0].field_78806_j = false;
            this.blocks[62].field_78806_j = true;
        } else {
            this.heads[3].field_78806_j = false;
            this.heads[0].field_78806_j = true;
            this.blocks[62].field_78806_j = false;
        }
        // A second test at the same value, 56, covers blocks[63], so growth 56 turns on two slots
        // (62 and 63). From growth 57, the index is growth + 7.
        if (entityIn.getGrowth() >= 56) {
            this.blocks[63].field_78806_j = true;
        } else {
            this.blocks[63].field_78806_j = false;
        }
        // Growth 57 to 66 maps to blocks[64] to [73], with index = growth + 7. Growth 60, for
        // example, shows blocks[67].
        if (entityIn.getGrowth() >= 57) {
            this.blocks[64].field_78806_j = true;
        } else {
            this.blocks[64].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 58) {
            this.blocks[65].field_78806_j = true;
        } else {
            this.blocks[65].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 59) {
            this.blocks[66].field_78806_j = true;
        } else {
            this.blocks[66].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 60) {
            this.blocks[67].field_78806_j = true;
        } else {
            this.blocks[67].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 61) {
            this.blocks[68].field_78806_j = true;
        } else {
            this.blocks[68].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 62) {
            this.blocks[69].field_78806_j = true;
        } else {
            this.blocks[69].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 63) {
            this.blocks[70].field_78806_j = true;
        } else {
            this.blocks[70].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 64) {
            this.blocks[71].field_78806_j = true;
        } else {
            this.blocks[71].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 65) {
            this.blocks[72].field_78806_j = true;
        } else {
            this.blocks[72].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 66) {
            this.blocks[73].field_78806_j = true;
        } else {
            this.blocks[73].field_78806_j = false;
        }
        // Growth 67 turns on blocks[74] to [77] together, four slots at once. After this step the
        // index is growth + 10.
        if (entityIn.getGrowth() >= 67) {
            this.blocks[74].field_78806_j = true;
            this.blocks[75].field_78806_j = true;
            this.blocks[76].field_78806_j = true;
            this.blocks[77].field_78806_j = true;
        } else {
            this.blocks[74].field_78806_j = false;
            this.blocks[75].field_78806_j = false;
            this.blocks[76].field_78806_j = false;
            this.blocks[77].field_78806_j = false;
        }
        // Growth 68 to 123 maps to blocks[78] to [133], with index = growth + 10. Growth 100, for
        // example, reveals blocks[110].
        if (entityIn.getGrowth() >= 68) {
            this.blocks[78].field_78806_j = true;
        } else {
            this.blocks[78].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 69) {
            this.blocks[79].field_78806_j = true;
        } else {
            this.blocks[79].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 70) {
            this.blocks[80].field_78806_j = true;
        } else {
            this.blocks[80].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 71) {
            this.blocks[81].field_78806_j = true;
        } else {
            this.blocks[81].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 72) {
            this.blocks[82].field_78806_j = true;
        } else {
            this.blocks[82].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 73) {
            this.blocks[83].field_78806_j = true;
        } else {
            this.blocks[83].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 74) {
            this.blocks[84].field_78806_j = true;
        } else {
            this.blocks[84].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 75) {
            this.blocks[85].field_78806_j = true;
        } else {
            this.blocks[85].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 76) {
            this.blocks[86].field_78806_j = true;
        } else {
            this.blocks[86].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 77) {
            this.blocks[87].field_78806_j = true;
        } else {
            this.blocks[87].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 78) {
            this.blocks[88].field_78806_j = true;
        } else {
            this.blocks[88].field_78806_j = false;
        }
        // Growth 79 turns on blocks[89], so its three mixed boxes (scale - 4.5F, + 0.25F and
        // plain) all appear in the same step.
        if (entityIn.getGrowth() >= 79) {
            this.blocks[89].field_78806_j = true;
        } else {
            this.blocks[89].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 80) {
            this.blocks[90].field_78806_j = true;
        } else {
            this.blocks[90].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 81) {
            this.blocks[91].field_78806_j = true;
        } else {
            this.blocks[91].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 82) {
            this.blocks[92].field_78806_j = true;
        } else {
            this.blocks[92].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 83) {
            this.blocks[93].field_78806_j = true;
        } else {
            this.blocks[93].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 84) {
            this.blocks[94].field_78806_j = true;
        } else {
            this.blocks[94].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 85) {
            this.blocks[95].field_78806_j = true;
        } else {
            this.blocks[95].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 86) {
            this.blocks[96].field_78806_j = true;
        } else {
            this.blocks[96].field_78806_j = false;
        }
        // Growth 87 turns on blocks[97], the second slot of 2 x 16 x 2 columns.
        if (entityIn.getGrowth() >= 87) {
            this.blocks[97].field_78806_j = true;
        } else {
            this.blocks[97].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 88) {
            this.blocks[98].field_78806_j = true;
        } else {
            this.blocks[98].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 89) {
            this.blocks[99].field_78806_j = true;
        } else {
            this.blocks[99].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 90) {
            this.blocks[100].field_78806_j = true;
        } else {
            this.blocks[100].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 91) {
            this.blocks[101].field_78806_j = true;
        } else {
            this.blocks[101].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 92) {
            this.blocks[102].field_78806_j = true;
        } else {
            this.blocks[102].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 93) {
            this.blocks[103].field_78806_j = true;
        } else {
            this.blocks[103].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 94) {
            this.blocks[104].field_78806_j = true;
        } else {
            this.blocks[104].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 95) {
            this.blocks[105].field_78806_j = true;
        } else {
            this.blocks[105].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 96) {
            this.blocks[106].field_78806_j = true;
        } else {
            this.blocks[106].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 97) {
            this.blocks[107].field_78806_j = true;
        } else {
            this.blocks[107].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 98) {
            this.blocks[108].field_78806_j = true;
        } else {
            this.blocks[108].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 99) {
            this.blocks[109].field_78806_j = true;
        } else {
            this.blocks[109].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 100) {
            this.blocks[110].field_78806_j = true;
        } else {
            this.blocks[110].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 101) {
            this.blocks[111].field_78806_j = true;
        } else {
            this.blocks[111].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 102) {
            this.blocks[112].field_78806_j = true;
        } else {
            this.blocks[112].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 103) {
            this.blocks[113].field_78806_j = true;
        } else {
            this.blocks[113].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 104) {
            this.blocks[114].field_78806_j = true;
        } else {
            this.blocks[114].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 105) {
            this.blocks[115].field_78806_j = true;
        } else {
            this.blocks[115].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 106) {
            this.blocks[116].field_78806_j = true;
        } else {
            this.blocks[116].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 107) {
            this.blocks[117].field_78806_j = true;
        } else {
            this.blocks[117].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 108) {
            this.blocks[118].field_78806_j = true;
        } else {
            this.blocks[118].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 109) {
            this.blocks[119].field_78806_j = true;
        } else {
            this.blocks[119].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 110) {
            this.blocks[120].field_78806_j = true;
        } else {
            this.blocks[120].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 111) {
            this.blocks[121].field_78806_j = true;
        } else {
            this.blocks[121].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 112) {
            this.blocks[122].field_78806_j = true;
        } else {
            this.blocks[122].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 113) {
            this.blocks[123].field_78806_j = true;
        } else {
            this.blocks[123].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 114) {
            this.blocks[124].field_78806_j = true;
        } else {
            this.blocks[124].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 115) {
            this.blocks[125].field_78806_j = true;
        } else {
            this.blocks[125].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 116) {
            this.blocks[126].field_78806_j = true;
        } else {
            this.blocks[126].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 117) {
            this.blocks[127].field_78806_j = true;
        } else {
            this.blocks[127].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 118) {
            this.blocks[128].field_78806_j = true;
        } else {
            this.blocks[128].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 119) {
            this.blocks[129].field_78806_j = true;
        } else {
            this.blocks[129].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 120) {
            this.blocks[130].field_78806_j = true;
        } else {
            this.blocks[130].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 121) {
            this.blocks[131].field_78806_j = true;
        } else {
            this.blocks[131].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 122) {
            this.blocks[132].field_78806_j = true;
        } else {
            this.blocks[132].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 123) {
            this.blocks[133].field_78806_j = true;
        } else {
            this.blocks[133].field_78806_j = false;
        }
        // Growth 124 writes tentacles1[0]'s flag, the only tentacle flag this class sets. The
        // field_78806_j of segments 1 to 7 is never written in this class.
        if (entityIn.getGrowth() >= 124) {
            this.tentacles1[0].field_78806_j = true;
        } else {
            this.tentacles1[0].field_78806_j = false;
        }
        // Growth 125 to 130 maps to blocks[134] to [139], with index = growth + 9. The offset is
        // one less than before because growth 124 went to the tentacle instead of a block.
        if (entityIn.getGrowth() >= 125) {
            this.blocks[134].field_78806_j = true;
        } else {
            this.blocks[134].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 126) {
            this.blocks[135].field_78806_j = true;
        } else {
            this.blocks[135].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 127) {
            this.blocks[136].field_78806_j = true;
        } else {
            this.blocks[136].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 128) {
            this.blocks[137].field_78806_j = true;
        } else {
            this.blocks[137].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 129) {
            this.blocks[138].field_78806_j = true;
        } else {
            this.blocks[138].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 130) {
            this.blocks[139].field_78806_j = true;
        } else {
            this.blocks[139].field_78806_j = false;
        }
        // The next threshold is 141, not 131, so growth 131 to 140 changes no flag. From 141 to
        // 176 the index is growth - 1: blocks[140] needs growth 141 and blocks[175] needs 176.
        if (entityIn.getGrowth() >= 141) {
            this.blocks[140].field_78806_j = true;
        } else {
            this.blocks[140].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 142) {
            this.blocks[141].field_78806_j = true;
        } else {
            this.blocks[141].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 143) {
            this.blocks[142].field_78806_j = true;
        } else {
            this.blocks[142].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 144) {
            this.blocks[143].field_78806_j = true;
        } else {
            this.blocks[143].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 145) {
            this.blocks[144].field_78806_j = true;
        } else {
            this.blocks[144].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 146) {
            this.blocks[145].field_78806_j = true;
        } else {
            this.blocks[145].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 147) {
            this.blocks[146].field_78806_j = true;
        } else {
            this.blocks[146].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 148) {
            this.blocks[147].field_78806_j = true;
        } else {
            this.blocks[147].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 149) {
            this.blocks[148].field_78806_j = true;
        } else {
            this.blocks[148].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 150) {
            this.blocks[149].field_78806_j = true;
        } else {
            this.blocks[149].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 151) {
            this.blocks[150].field_78806_j = true;
        } else {
            this.blocks[150].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 152) {
            this.blocks[151].field_78806_j = true;
        } else {
            this.blocks[151].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 153) {
            this.blocks[152].field_78806_j = true;
        } else {
            this.blocks[152].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 154) {
            this.blocks[153].field_78806_j = true;
        } else {
            this.blocks[153].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 155) {
            this.blocks[154].field_78806_j = true;
        } else {
            this.blocks[154].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 156) {
            this.blocks[155].field_78806_j = true;
        } else {
            this.blocks[155].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 157) {
            this.blocks[156].field_78806_j = true;
        } else {
            this.blocks[156].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 158) {
            this.blocks[157].field_78806_j = true;
        } else {
            this.blocks[157].field_78806_j = false;
        }
        // blocks[158] to [161], the group at y -48, turn on at growth 159 to 162.
        if (entityIn.getGrowth() >= 159) {
            this.blocks[158].field_78806_j = true;
        } else {
            this.blocks[158].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 160) {
            this.blocks[159].field_78806_j = true;
        } else {
            this.blocks[159].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 161) {
            this.blocks[160].field_78806_j = true;
        } else {
            this.blocks[160].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 162) {
            this.blocks[161].field_78806_j = true;
        } else {
            this.blocks[161].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 163) {
            this.blocks[162].field_78806_j = true;
        } else {
            this.blocks[162].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 164) {
            this.blocks[163].field_78806_j = true;
        } else {
            this.blocks[163].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 165) {
            this.blocks[164].field_78806_j = true;
        } else {
            this.blocks[164].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 166) {
            this.blocks[165].field_78806_j = true;
        } else {
            this.blocks[165].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 167) {
            this.blocks[166].field_78806_j = true;
        } else {
            this.blocks[166].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 168) {
            this.blocks[167].field_78806_j = true;
        } else {
            this.blocks[167].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 169) {
            this.blocks[168].field_78806_j = true;
        } else {
            this.blocks[168].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 170) {
            this.blocks[169].field_78806_j = true;
        } else {
            this.blocks[169].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 171) {
            this.blocks[170].field_78806_j = true;
        } else {
            this.blocks[170].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 172) {
            this.blocks[171].field_78806_j = true;
        } else {
            this.blocks[171].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 173) {
            this.blocks[172].field_78806_j = true;
        } else {
            this.blocks[172].field_78806_j = false;
        }
        if (entityIn.getGrowth() >= 174) {
            this.blocks[173].field_78806_j = true;
        } else {
            this.blocks[173].field_78806_j = false;
        }
        // Growth 175 reveals blocks[174], the lower of the two stacked 8-unit cubes.
        if (entityIn.getGrowth() >= 175) {
            this.blocks[174].field_78806_j = true;
        } else {
            this.blocks[174].field_78806_j = false;
        }
        // The final test. At growth 176 or more every slot in blocks is on, so any higher growth
        // value changes no further flag.
        if (entityIn.getGrowth() >= 176) {
            this.blocks[175].field_78806_j = true;
        } else {
            this.blocks[175].field_78806_j = false;
        }

        // breath is computed once, from func_76134_b of ageInTicks × 0.1, and shared by both torso
        // angles below, so the two vary with the same period. At ageInTicks 50, its argument is 5.
        float breath = MathHelper.func_76134_b(ageInTicks * 0.1F);
        // The column angle is (0.065 + 0.05 × breath) × π. A breath of 0 gives about 0.204, and a
        // breath of 1 gives 0.115 × π, about 0.361.
        this.upperBodyParts[1].field_78795_f = (0.065F + 0.05F * breath) * (float) Math.PI;
        // This must follow the line above. upperBodyParts[2] is placed 10 units from
        // upperBodyParts[1]'s origin (-2.0, 6.9, -0.5) along the angle just computed, using
        // func_76134_b of it for y and func_76126_a of it for z. Running this step first would use
        // the previous call's angle.
        this.upperBodyParts[2].func_78793_a(-2.0F, 6.9F + MathHelper.func_76134_b(this.upperBodyParts[1].field_78795_f) * 10.0F, -0.5F + MathHelper.func_76126_a(this.upperBodyParts[1].field_78795_f) * 10.0F);
        // The top piece uses 0.265 and 0.1 with the same breath. With breath 0 its angle is 0.265
        // × π, about 0.833, larger than the column's 0.204.
        this.upperBodyParts[2].field_78795_f = (0.265F + 0.1F * breath) * (float) Math.PI;
        // netHeadYaw and headPitch are converted from degrees with π / 180, so a yaw of 90 becomes
        // about 1.571. heads[0] and heads[3] receive identical angles, so whichever of the two is
        // switched on carries the same pose.
        this.heads[0].field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.heads[0].field_78795_f = headPitch * ((float) Math.PI / 180F);
        this.heads[3].field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.heads[3].field_78795_f = headPitch * ((float) Math.PI / 180F);
    }

    /**
     * Sets the rotation of the two side heads from the entity's head rotations, relative to its body.
     *
     * @param entityIn         the wither storm to be animated
     * @param limbSwing        how much the limbs swing when walking
     * @param limbSwingAmount   how far the limbs swing when walking
     * @param partialTick the tick time for partial ticking
     */
    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        // The loop covers only heads[1] and heads[2]. The index i - 1 maps them to head numbers 0
        // and 1 of getHeadYRotation and getHeadXRotation. The yaw subtracts
        // entityIn.field_70761_aq before the degree-to-radian step, so a head yaw of 100 with
        // field_70761_aq at 70 gives 30 degrees, about 0.524.
        for(int i = 1; i < 3; ++i) {
            this.heads[i].field_78796_g = (entityIn.getHeadYRotation(i - 1) - entityIn.field_70761_aq) * ((float) Math.PI / 180F);
            // The pitch is converted with no subtraction. heads[0] and heads[3] are not touched
            // here; their angles come only from func_225597_a_.
            this.heads[i].field_78795_f = entityIn.getHeadXRotation(i - 1) * ((float) Math.PI / 180F);
        }
    }

    /**
     * A getter for the headRenderer
     *
     * @return the head renderer
     */
    public ModelRenderer getSmallStormHead() {
        // Returns the live heads[3] instance, which carries the jaw and whose field_78806_j is
        // true from growth 56 upward. The slot is assigned only in the constructor, so every call
        // returns the same object.
        return this.heads[3];
    }
}
