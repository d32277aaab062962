/*
 * Implements an invisible emitter that fires volleys of WheelTrapBullet objects and owns, updates
 * and draws them. Its zero-gravity body is held still by resetting its velocity each update. The
 * static isTouched flag is shared by every instance: the first shooter to update after it turns
 * true fires three bullets and clears it, and each new shooter resets it to false.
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

public class WheelTrapShooter extends Enemy {

    public Vector2 stopVelocity = new Vector2(0,0);

    public TextureRegion region;
    private Array<WheelTrapBullet> slimeBullet;
    public BodyDef bdef;
    public static boolean isTouched;
    public WheelTrapShooter(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        region = new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/groundJelly/groundJelly3.png", Texture.class),0,0,100,94);
        // Zero width and height keep the shooter's own region from showing and make the centring
        // offset in update zero.
        setBounds(x,y,0,0);

        slimeBullet = new Array<WheelTrapBullet>();
        isTouched = false;
    }

    @Override
    protected void defineEnemy() {
        bdef = new BodyDef();
        bdef.position.set(getX(),getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.17f, 0.17f);
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef);
    }

    @Override
    public void update(float dt) {
        // Each bullet is advanced first, and those whose body was removed are dropped from the
        // list.
        for (WheelTrapBullet balls : slimeBullet) {
            balls.update(dt);
            if (balls.isDestroyed())
                slimeBullet.removeValue(balls, true);
        }

        setRegion(region);
        if (isTouched)
        {
            // Each bullet picks its own direction, so a volley can split; for zufallszahl values
            // 1, 2 and 2, one bullet goes right and two go left.
            shot();
            shot();
            shot();
            isTouched = false;
        }
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    public void shot()
    {
        slimeBullet.add(new WheelTrapBullet(screen,b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0 ? true : false));
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
        try {
            for (WheelTrapBullet balls : slimeBullet) {
                if (!balls.setToDestroy && !balls.destroyed)
                    balls.draw(batch);
            }
        }catch (NullPointerException e) {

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
