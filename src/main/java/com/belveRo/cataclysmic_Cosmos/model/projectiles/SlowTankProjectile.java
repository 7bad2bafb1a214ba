package com.belveRo.cataclysmic_Cosmos.model.projectiles;

import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

/**
 * Class represents projectile from a slow tank.
 *
 */
public class SlowTankProjectile extends Projectile
{
    /**
     * Constructor for the Projectile
     * @param position
     * @param visual
     */
    public SlowTankProjectile(
        Vector2 position,
        Drawable visual)
    {
        // Same setup as the other projectiles: no fuse is armed here, so call setFuseDistance
        // before checking it.
        initializePhysObj(position, visual);

    }
}
