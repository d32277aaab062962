/*
 * Shared base for enemies: the constructor stores the world and screen, positions the sprite, lets
 * the subclass build b2body through defineEnemy, then sets default velocities and leaves the body
 * inactive and asleep. reverseVelocity negates the stored velocities and toggles the spiked-box
 * direction, and hit forwards to Hero.hit.
 */
package Sprites;

import Screens.PlayScreen;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public abstract class Enemy extends Sprite {

    public static boolean touched;
    public boolean destroyed;
    public boolean spikedBoxUp;
    protected PlayScreen screen;
    public PolygonShape shape;
    public float speed;
    public boolean activated;
    public boolean isBanged;

    public Vector2 velocity;
    public Vector2 sawLeftRightVelocity;
    public Vector2 sawUpDownVelocity;
    public Vector2 spikedBoxVelocity;
    public Vector2 jumpVelocity;

    protected World world;
    public Body b2body;


    public Enemy(PlayScreen screen, float x, float y){
        this.world = screen.getWorld();
        this.screen = screen;
        this.setPosition(x, y);
        // Runs before the subclass constructor body, so overrides can use getX, getY and world but
        // not subclass fields set later; it must assign b2body, which is used right below.
        defineEnemy();
        velocity = new Vector2(1, 0);
        sawLeftRightVelocity = new Vector2(2, 0);
        sawUpDownVelocity = new Vector2(0, 2);
        spikedBoxUp = false;
        // The body starts outside the simulation; setActive below only sets the activated flag and
        // does not touch the body.
        b2body.setActive(false);
        b2body.setAwake(false);
        // spikedBoxUp was just cleared, so the spiked box starts moving down at 4 units per
        // second.
        if(!spikedBoxUp) {
            spikedBoxVelocity = new Vector2(0, -4);
        }
        activated = false;
        isBanged = false;
    }

    protected abstract void defineEnemy();
    public abstract void update(float dt);
    public abstract void getsBanged();
    public abstract void hitByBullet();
    public abstract void hitByBabyBullet();

    public boolean isDestroyed(){
        return destroyed;
    }

    public boolean isActive(){
        return activated;
    }

    public void setActive(){
        activated = true;
    }

    /**
     * Each flag negates the matching component of the three velocity vectors; x also toggles the
     * spiked box, for example from down (0, -4) to up (0, 1) and back.
     */
    public void reverseVelocity(boolean x, boolean y){
        if(x) {
            velocity.x = -velocity.x;
            sawLeftRightVelocity.x = -sawLeftRightVelocity.x;
            sawUpDownVelocity.x = -sawUpDownVelocity.x;
            if (spikedBoxUp == false){
                spikedBoxUp = true;
                spikedBoxVelocity = new Vector2(0, 1);
            }else if(spikedBoxUp == true){
                spikedBoxUp = false;
                spikedBoxVelocity = new Vector2(0, -4);
            }
        }
        if(y) {
            velocity.y = -velocity.y;
            sawLeftRightVelocity.y = -sawLeftRightVelocity.y;
            sawUpDownVelocity.y = -sawUpDownVelocity.y;
        }

    }

    public void hit(){
        Hero.hit();
    }


}
