/*
 * Base for menu-screen enemies: a sprite that stores the world and screen, places itself, has the
 * subclass build its Box2D body, then picks a random horizontal speed. Subclasses apply velocity
 * to the body in update.
 */
package menuScreens;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

public abstract class EnemyMenuPlayScreen extends Sprite {
    protected World world;
    protected MenuPlayScreen screen;
    public Body b2body;
    public Vector2 velocity;
    public boolean destroyed;

    public EnemyMenuPlayScreen(MenuPlayScreen screen, float x, float y) {
        // world must be set before defineEnemy, which creates the body in it.
        this.world = screen.getWorld();
        this.screen = screen;
        setPosition(x, y);
        defineEnemy();
        // Uniform 1 to 10: odd values walk right, even values left, with speed rising by 0.05 from
        // 0.2 to 0.65. For example, 0.85 gives 9.5, truncated to 9, so the speed is 0.6 to the
        // right.
        int zufallszahl = (int) ((Math.random() * (10)) + 1);


        if (zufallszahl == 1) {
            velocity = new Vector2(0.2f, 0);
        }
        else if (zufallszahl == 2) {
            velocity = new Vector2(-0.25f, 0);
        }
        else if (zufallszahl == 3) {
            velocity = new Vector2(0.3f, 0);
        }
        else if (zufallszahl == 4) {
            velocity = new Vector2(-0.35f, 0);
        }
        else if (zufallszahl == 5) {
            velocity = new Vector2(0.4f, 0);
        }
        else if (zufallszahl == 6) {
            velocity = new Vector2(-0.45f, 0);
        }
        else if (zufallszahl == 7) {
            velocity = new Vector2(0.5f, 0);
        }
        else if (zufallszahl == 8) {
            velocity = new Vector2(-0.55f, 0);
        }
        else if (zufallszahl == 9) {
            velocity = new Vector2(0.6f, 0);
        }
        else {
            velocity = new Vector2(-0.65f, 0);
        }

    }

    protected abstract void defineEnemy();
    public abstract void update(float dt); //jeder bekannte muss die update methode haben
    public abstract void hitByBullet();
    public abstract void hitByBabyBullet();
    public abstract void getsBanged();

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Negates the chosen components of the velocity vector in place; subclasses apply it on the
     * next update.
     */
    public void reverseVelocity(boolean x, boolean y) {
        if(x)
            velocity.x = -velocity.x;
        if(y)
            velocity.y = -velocity.y;
    }



}
