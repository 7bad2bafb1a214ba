package com.belveRo.cataclysmic_Cosmos.model.projectiles;

import com.belveRo.cataclysmic_Cosmos.model.PhysicalObject;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

/**
 * Abstract class for projectiles, tracking a fuse distance from the point
 * where the fuse was set.
 *
 */
public abstract class Projectile extends PhysicalObject
{
    protected double fuseDist;
    protected Vector2 origPos;

    public void setFuseDistance(double distFuse)
    {
        fuseDist = distFuse;
        // Arms the fuse at the current position, so call it after the projectile has been placed.
        origPos = position;
    }

    public boolean isFuseDistReached()
    {
        // origPos stays null until setFuseDistance runs, so calling this first throws
        // NullPointerException.
        if((origPos.findDistanceSquared(position)) >= fuseDist)
        {
            return true;
        }

        return false;
    }
}
