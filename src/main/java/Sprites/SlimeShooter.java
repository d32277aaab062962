/*
 * An invisible, stationary emitter of slime bullets that owns the bullets it fires. Each update
 * first updates the bullets and drops those whose bodies are destroyed. If the shared isTouched
 * flag is set, it then fires three bullets from the body position and clears the flag, and finally
 * it holds the body still. draw renders the emitter and then each bullet not yet flagged or
 * destroyed.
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

public class SlimeShooter extends Enemy {

    public BodyDef bdef;
    public Vector2 stopVelocity = new Vector2(0,0);
    public TextureRegion region = new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/groundJelly/groundJelly2.png", Texture.class), 0,0,100,94);
    private Array<SlimeBullet> slimeBullet;
    /**
     * Static, so it is shared by every shooter. Each new shooter's constructor clears it, and the
     * first shooter to update after it is set fires and clears it, so one setting triggers one
     * volley.
     */
    public static boolean isTouched;

    public SlimeShooter(PlayScreen screen, float x, float y) {
        super(screen, x, y);

        // Zero size, so the region is drawn with no area.
        setBounds(x,y,0,0);
        slimeBullet = new Array<SlimeBullet>();
        isTouched = false;
    }

    @Override
    protected void defineEnemy() {

        bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;

        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.17f ,0.17f);
        // Only a category is set; the mask keeps the FixtureDef default, and the fixture has no
        // user data.
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;

        fdef.shape = shape;

        b2body.createFixture(fdef);

    }

    @Override
    public void update(float dt) {
        for (SlimeBullet balls : slimeBullet){
            balls.update(dt);
            if (balls.isDestroyed()){
                slimeBullet.removeValue(balls, true);
            }
        }
        setRegion(region);

        if (isTouched){
            // Each bullet picks its own random direction, so the three may split both ways. The
            // loop above has already run, so new bullets get their first update on the next frame.
            shot();
            shot();
            shot();
            isTouched = false;
        }
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }
    @Override
    public void hitByBullet() {

    }

    @Override
    public void getsBanged() {

    }

    public void shot(){

        // The bullet spawns at the body centre; its facing comes from velocity.x being positive.
        slimeBullet.add(new SlimeBullet(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }
    @Override
    public void draw(Batch batch) {
        super.draw(batch);
        try {
            for (SlimeBullet balls : slimeBullet){
                // Bullets flagged for destruction are hidden at once, though their bodies are
                // removed only on their next update.
                if (!balls.setToDestroy && !balls.destroyed){
                    balls.draw(batch);
                }
            }
        } catch (NullPointerException e){}

    }

    @Override
    public void hitByBabyBullet() {

    }
}
