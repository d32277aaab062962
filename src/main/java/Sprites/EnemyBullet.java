/*
 * Base for enemy projectiles; the constructor records direction, world and position before calling
 * defineBullet, so subclass body setup can read fireRight, world, getX and getY.
 */
package Sprites;

import Screens.PlayScreen;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

public abstract class EnemyBullet extends Sprite{

    protected World world;
    protected PlayScreen screen;
    public Body b2body;
    protected boolean fireRight;


    public EnemyBullet(PlayScreen screen, float x, float y, boolean fireRight){
        this.fireRight = fireRight;
        this.world = screen.getWorld();
        this.screen = screen;
        setPosition(x, y);
        this.defineBullet();
    }

    protected abstract void defineBullet();
    public abstract void update(float dt);
    public abstract void setToDestroy();

}
