package com.belveRo.cataclysmic_Cosmos.model.projectiles;

import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

/**
 * Class for a "Cluster" Projectile.  Doesn't do anything special yet.
 *
 */
public class ClusterProjectile extends Projectile
{
    /**
     * Constructor for the Projectile
     * @param position
     * @param visual
     */
    public ClusterProjectile(
        Vector2 position,
        Drawable visual)
    {
        // Only the shared PhysicalObject setup runs here; no fuse is set, so call setFuseDistance
        // before isFuseDistReached.
        initializePhysObj(position, visual);
    }
}
