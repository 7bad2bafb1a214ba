package com.belveRo.cataclysmic_Cosmos.model.projectiles;

import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

/**
 * Class for a "Stasis" Projectile.  Doesn't do anything special yet.
 *
 */
public class StasisProjectile extends Projectile
{
    /**
     * Constructor for the Projectile
     * @param position
     * @param visual
     */
    public StasisProjectile(
        Vector2 position,
        Drawable visual)
    {
        // Only position and visual are initialized; origPos stays null until setFuseDistance arms
        // the fuse.
        initializePhysObj(position, visual);
    }
}
