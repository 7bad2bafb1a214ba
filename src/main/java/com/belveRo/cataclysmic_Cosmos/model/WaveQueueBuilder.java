/*
 * Builds a fixed run of eighteen enemy waves into a first-in-first-out queue: three per level,
 * from LEVEL1 through LEVEL6. The whole list is filled in the constructor, so the queue is
 * complete before any caller can get it through getCookedQueue.
 */
package com.belveRo.cataclysmic_Cosmos.model;

import com.belveRo.cataclysmic_Cosmos.model.enemies.waves.ClusterWave;
import com.belveRo.cataclysmic_Cosmos.model.enemies.waves.KamikazeWave;
import com.belveRo.cataclysmic_Cosmos.model.enemies.waves.SlowTankWave;
import com.belveRo.cataclysmic_Cosmos.model.enemies.waves.Wave;

import java.util.LinkedList;
import java.util.Queue;

public class WaveQueueBuilder {

    Queue<Wave> waveQueue;

    public WaveQueueBuilder() {
        waveQueue = new LinkedList<>();
        buildWaveQueue();
    }

    /**
     * Returns the builder's own queue instance, not a copy, so polling from it consumes the waves
     * held here.
     */
    public Queue<Wave> getCookedQueue() {
        return waveQueue;
    }

    /**
     * Level 1 runs Kamikaze, SlowTank, Cluster; every later level runs Kamikaze, Cluster,
     * SlowTank.
     */
    private void buildWaveQueue() {
        waveQueue.add(new KamikazeWave(LevelType.LEVEL1));
        waveQueue.add(new SlowTankWave(LevelType.LEVEL1));
        waveQueue.add(new ClusterWave(LevelType.LEVEL1));
        waveQueue.add(new KamikazeWave(LevelType.LEVEL2));
        waveQueue.add(new ClusterWave(LevelType.LEVEL2));
        waveQueue.add(new SlowTankWave(LevelType.LEVEL2));
        waveQueue.add(new KamikazeWave(LevelType.LEVEL3));
        waveQueue.add(new ClusterWave(LevelType.LEVEL3));
        waveQueue.add(new SlowTankWave(LevelType.LEVEL3));
        waveQueue.add(new KamikazeWave(LevelType.LEVEL4));
        waveQueue.add(new ClusterWave(LevelType.LEVEL4));
        waveQueue.add(new SlowTankWave(LevelType.LEVEL4));
        waveQueue.add(new KamikazeWave(LevelType.LEVEL5));
        waveQueue.add(new ClusterWave(LevelType.LEVEL5));
        waveQueue.add(new SlowTankWave(LevelType.LEVEL5));
        waveQueue.add(new KamikazeWave(LevelType.LEVEL6));
        waveQueue.add(new ClusterWave(LevelType.LEVEL6));
        waveQueue.add(new SlowTankWave(LevelType.LEVEL6));
    }
}
