package com.belveRo.cataclysmic_Cosmos.model.projectiles;

import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

/**
 * Class for a "StraightFire" Projectile.  Doesn't do anything special yet.
 *
 */
public class StraightFireProjectile extends Projectile
{
    /**
     * Constructor for the Projectile
     * @param position
     * @param visual
     */
    public StraightFireProjectile(
        Vector2 position,
        Drawable visual)
    {
        // Shared initialization only; the fuse must still be armed with setFuseDistance before
        // isFuseDistReached.
        initializePhysObj(position, visual);
    }
}
