/*
 * A stationary flame-throwing enemy that fires a FlameThrowerRightBullet every three seconds and
 * owns the bullets it fires. update advances each bullet and drops the destroyed ones. It then
 * fires once the wall-clock timer passes 3000 ms, pins the body in place and centres the sprite on
 * it. draw renders the enemy and then each live bullet, so its bullets are updated and drawn only
 * through this object. The three hit callbacks do nothing.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

public class FlameThrowerRight extends Enemy {
    public BodyDef bdef;
    public Vector2 stopVelocity = new Vector2(0f, 0f);
    /**
     * A fixed 55x40-pixel image drawn into the 0.55 by 0.4 world-unit bounds set in the
     * constructor, which is 100 pixels per unit.
     */
    public TextureRegion region = new TextureRegion(BreedingSeason.manager.get("images/objects/flamethrower/FlameThrowerRight.png", Texture.class), 0, 0, 55, 40);

    float stateTime = 0;
    private Array<FlameThrowerRightBullet> flyingPlantRight;
    private long timeSinceShot;

    public FlameThrowerRight(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        this.setBounds(x, y, 0.55f, 0.4f);


        flyingPlantRight = new Array<>();
        // Starting the timer at construction delays the first shot by a full 3000 ms.
        timeSinceShot = TimeUtils.millis();

    }

    @Override
    protected void defineEnemy() {
        bdef = new BodyDef();

        bdef.position.set(this.getX(), this.getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // Zero gravity scale, together with the zero velocity reapplied in update, keeps the body
        // where it was placed.
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);
        //create Enemy Hitbox
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        //first is half of length
        shape.setAsBox(0.17f, 0.17f);

        fdef.density = 100;
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef);
    }

    @Override
    public void update(float dt) {
        for (FlameThrowerRightBullet balls : flyingPlantRight) {
            balls.update(dt);
            if (balls.isDestroyed()) {
                flyingPlantRight.removeValue(balls, true);
            }
        }
        this.setRegion(region);
        // The interval is measured in wall-clock milliseconds through TimeUtils, not summed from
        // dt.
        if (TimeUtils.timeSinceMillis(timeSinceShot) > 3000) {
            shot();
            timeSinceShot = TimeUtils.millis();


        }
        b2body.setLinearVelocity(stopVelocity);
        this.setPosition(b2body.getPosition().x - this.getWidth() / 2f, b2body.getPosition().y - this.getHeight() / 2f);
    }


    public void shot() {
        // Spawns the bullet at the body centre. fireRight is whether the inherited velocity's x is
        // positive.
        flyingPlantRight.add(new FlameThrowerRightBullet(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
        try {
            for (FlameThrowerRightBullet balls : flyingPlantRight) {
                if (!balls.setToDestroy && !balls.destroyed)
                    balls.draw(batch);
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void hitByBullet() {

    }

    @Override
    public void getsBanged() {

    }

    @Override
    public void hitByBabyBullet() {

    }
}
