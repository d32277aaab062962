package Sprites;

import Scenes.Hud;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

/**
 * The hero's shot. It is thrown forward in a flat arc and lands on the ground, where the hero can
 * pick it up again while it lasts; that gives the ammunition spent in Hero.shot() back. It is
 * removed after 5 s, or on the first update after setToDestroy().
 */
public class Bullet extends Sprite {
    private World world;
    private Body b2body;
    private boolean fireRight;
    private Animation<TextureRegion> shotAnimation;
    private float stateTime;
    private boolean unused;
    // Read by Hero.draw, which skips flagged or removed shots.
    public boolean setToDestroy;
    public boolean destroyed;

    public Bullet(PlayScreen screen, float x, float y, boolean fireRight){
        this(screen, x, y, fireRight, "images/objects/bullet/", 30, 20, BreedingSeason.BULLET_BIT);
    }

    /**
     * frameFolder is the folder of the three frames, each width x height pixels; category is the
     * fixture's category bits.
     */
    protected Bullet(PlayScreen screen, float x, float y, boolean fireRight, String frameFolder, int width, int height, short category){
        this.world = screen.getWorld();
        this.fireRight = fireRight;
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for(int i = 1; i <= 3; i++){
            frames.add(new TextureRegion(BreedingSeason.manager.get(frameFolder + i + ".png", Texture.class), 0, 0, width, height));
        }
        // Three frames at 0.1 s each loop every 0.3 s.
        shotAnimation = new Animation<TextureRegion>(0.1f, frames);
        stateTime = 0;
        setBounds(x, y, width / BreedingSeason.PPM, height / BreedingSeason.PPM);
        defineBullet(x, y, category);
    }

    private void defineBullet(float x, float y, short category){
        BodyDef bdef = new BodyDef();
        // x, y is the hero's centre. 0.35 ahead clears his 0.2 half width plus the 0.1 radius, so
        // the shot does not start inside him and count as picked up at once.
        bdef.position.set(fireRight ? x + 0.35f : x - 0.35f, y);
        bdef.type = BodyDef.BodyType.DynamicBody;
        // Without rotation the circle slides to a stop on the ground instead of rolling on.
        bdef.fixedRotation = true;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(0.1f);
        // 195 = 128 + 64 + 2 + 1: walls (case 384, or -16256 for the baby shot's -16384), enemies
        // (320, -16320), the hero (258, -16382) and the ground, which gives no contact case and
        // only stops the fall.
        fdef.filter.categoryBits = category;
        fdef.filter.maskBits = 195;
        fdef.shape = shape;
        // Mixed with the ground's 0.2 this gives about 1, so a landed shot stops within a few
        // metres instead of sliding on.
        fdef.friction = 5f;
        b2body.createFixture(fdef).setUserData(this);
        // About 0.6 s in the air and 4 m far, then a short slide.
        b2body.setLinearVelocity(fireRight ? 7f : -7f, 2.5f);
    }

    public void update(float dt){
        stateTime += dt;
        // The body is removed here and only once, because the contact listener runs inside the
        // world step, when Box2D does not allow it.
        if((stateTime > 5f || setToDestroy) && !destroyed){
            world.destroyBody(b2body);
            destroyed = true;
            if(unused){
                giveBack();
            }
        }
        else if(!destroyed){
            TextureRegion region = shotAnimation.getKeyFrame(stateTime, true);
            // Frames face right; flip only when the region faces the wrong way.
            if(fireRight == region.isFlipX()){
                region.flip(true, false);
            }
            setRegion(region);
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }
    }

    /** The ammunition spent in Hero.shot() comes back. */
    protected void giveBack(){
        Hud.addAmmu(1);
    }

    public void setToDestroy(){
        setToDestroy = true;
    }

    /**
     * The hero touched his own shot. The ammunition comes back once, when update removes the
     * body, even if his body and foot both touched it in the same step.
     */
    public void addUnusedBullet(){
        unused = true;
    }

    public boolean isDestroyed(){
        return destroyed;
    }
}
