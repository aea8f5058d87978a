/*
 * Wraps Effect with a public constructor that passes the effect type and liquid colour straight to
 * it.
 */
package com.prisaria.minecraftmore.effects;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class CustomEffect extends Effect
{
	public CustomEffect(EffectType typeIn, int liquidColourIn)
	{
		super(typeIn, liquidColourIn);
	}
}
