package Sprites;

import Scenes.Hud;

import Screens.PlayScreen;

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
 * The hero's baby shot, paid with one banged dino in Hero.babyshot(). It flies like Bullet and is
 * handled by the same contact cases with category -16384; picked up again, it gives the banged
 * dino back.
 */
public class BabyBullet extends Sprite {
    private World world;
    private Body b2body;
    private boolean fireRight;
    private Animation<TextureRegion> shotAnimation;
    private float stateTime;
    private boolean unused;
    // Read by Hero.draw, which skips flagged or removed shots.
    public boolean setToDestroy;
    public boolean destroyed;

    public BabyBullet(PlayScreen screen, float x, float y, boolean fireRight){
        this.world = screen.getWorld();
        this.fireRight = fireRight;
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion(new Texture("images/objects/babyBullet/1.png"), 0, 0, 40, 40));
            frames.add(new TextureRegion(new Texture("images/objects/babyBullet/2.png"), 0, 0, 40, 40));
            frames.add(new TextureRegion(new Texture("images/objects/babyBullet/3.png"), 0, 0, 40, 40));
        }
        // Three frames at 0.1 s each loop every 0.3 s.
        shotAnimation = new Animation<TextureRegion>(0.1f, frames);
        stateTime = 0;
        setBounds(x, y, 0.4f, 0.4f);
        defineBullet(x, y);
    }

    private void defineBullet(float x, float y){
        BodyDef bdef = new BodyDef();
        // 0.35 ahead of the hero's centre, clear of his 0.2 half width plus the 0.1 radius.
        bdef.position.set(fireRight ? x + 0.35f : x - 0.35f, y);
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.fixedRotation = true;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(0.1f);
        // As a short, -16384 is 0xC000, so every OR with it is negative: -16256 with the walls
        // (128), -16320 with enemies (64), -16382 with the hero (2). The ground (1) gives -16383,
        // which has no case and only stops the fall.
        fdef.filter.categoryBits = -16384;
        fdef.filter.maskBits = 195;
        fdef.shape = shape;
        // Mixed with the ground's 0.2 this gives about 1, so a landed shot stops within a few
        // metres instead of sliding on.
        fdef.friction = 5f;
        b2body.createFixture(fdef).setUserData(this);
        b2body.setLinearVelocity(fireRight ? 7f : -7f, 2.5f);
    }

    public void update(float dt){
        stateTime += dt;
        if((stateTime > 5f || setToDestroy) && !destroyed){
            world.destroyBody(b2body);
            destroyed = true;
            if(unused){
                Hud.addBangedDino(1);
            }
        }
        else if(!destroyed){
            TextureRegion region = shotAnimation.getKeyFrame(stateTime, true);
            if(fireRight == region.isFlipX()){
                region.flip(true, false);
            }
            setRegion(region);
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }
    }

    public void setToDestroy(){
        setToDestroy = true;
    }

    /**
     * The hero touched his own baby shot. The banged dino comes back once, when update removes
     * the body.
     */
    public void addUnusedBullet(){
        unused = true;
    }

    public boolean isDestroyed(){
        return destroyed;
    }
}
