package com.belveRo.cataclysmic_Cosmos.model.projectiles;

import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

/**
 * Class for a "Shockwave" Projectile.  Doesn't do anything special yet.
 *
 */
public class ShockwaveProjectile extends Projectile
{
    /**
     * Constructor for the Projectile
     * @param position
     * @param visual
     */
    public ShockwaveProjectile(
        Vector2 position,
        Drawable visual)
    {
        // Position and visual go to the shared initializer; the fuse stays unarmed until
        // setFuseDistance is called.
        initializePhysObj(position, visual);
    }
}
