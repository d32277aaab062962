/*
 * Fires a straight-line projectile for a boss: a gravity-free circular Box2D body that travels at
 * 4 units/s and collides only with the hero. It is drawn as a looping three-frame saw animation,
 * mirrored to match its firing direction. Each update advances the clock, picks the frame, centres
 * the sprite on the body and keeps the speed fixed. After 8 seconds, or once it is flagged, update
 * removes the body from the world.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;

public class BossTriceratopsTwoBullet extends EnemyBullet{
    public TextureRegion enemyBullets;
    public Animation<TextureRegion> spitAnimation;
    public State previousState;
    public State currentState;
    /**
     * Set once the body has been removed from the world, so the removal happens only once.
     */
    boolean destroyed;
    float stateTime;
    boolean setToDestroy;

    public enum State{ FLYING};

    public BossTriceratopsTwoBullet(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);


        Array<TextureRegion> frames = new Array<TextureRegion>();
        // Each of the three loops runs once, so the animation has three 80x80 frames and cycles
        // every 0.45 s (3 x 0.15).
        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/saw/saw1.png", Texture.class), 0,0, 80,80));

        }

        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/saw/saw2.png", Texture.class), 0,0, 80,80));
        }

        for (int i = 0; i < 1 ; i++){
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/saw/saw3.png", Texture.class),0,0,80,80));
        }
        spitAnimation = new Animation(0.15f,frames);
        frames.clear();


        currentState = previousState = State.FLYING;
        stateTime = 0;

        // The sprite is 0.8 by 0.8 world units, and update recentres it on the body each frame.
        setBounds(x, y, 0.8f, 0.8f);
    }

    public TextureRegion getFrame(float dt){
        switch(currentState){

            case FLYING:
                enemyBullets = spitAnimation.getKeyFrame(stateTime, true);

                break;
        }

        // flip toggles the region, so it is applied only when the current flip disagrees with the
        // direction; the region ends up mirrored exactly when fireRight is true.
        if(fireRight && !enemyBullets.isFlipX()){
            enemyBullets.flip(true, false);
        }

        else if (!fireRight && enemyBullets.isFlipX()){
            enemyBullets.flip(true,false);
        }


        // update has already added dt, so only a state change resets the clock here.
        stateTime = currentState == previousState ? stateTime : 0;
        previousState = currentState;
        return enemyBullets;
    }

    @Override
    public void defineBullet() {

        try {
            BodyDef bdef = new BodyDef();
            // The body starts 1 unit ahead of x in the firing direction and 0.1 below y, and zero
            // gravity keeps it level.
            bdef.position.set(fireRight ? getX()+1f : getX()-1f, getY()-0.1f);
            bdef.type = BodyDef.BodyType.DynamicBody;
            bdef.gravityScale = 0;
            b2body = world.createBody(bdef);

            FixtureDef fdef = new FixtureDef();

            CircleShape shape = new CircleShape();
            shape.setRadius(0.28f);

            fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;
            // The mask holds only the hero bit, so no other fixture stops or deflects the bullet.
            fdef.filter.maskBits = BreedingSeason.HERO_BIT;

            fdef.shape = shape;
            fdef.friction = 0;
            b2body.createFixture(fdef).setUserData(this);
            b2body.setLinearVelocity(new Vector2(fireRight ? 4 : -4, 0));
        }catch (NullPointerException e ) {
        }
    }

    @Override
    public void update(float dt) {
        stateTime+= dt;
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x - getWidth()/2, b2body.getPosition().y - getHeight()/2);

        // The only state never changes, so stateTime measures the whole life of the bullet, and
        // expiry falls after 8 seconds of it.
        if((stateTime > 8 || setToDestroy) && !destroyed){
            world.destroyBody(b2body);
            destroyed = true;
        }
        if(!destroyed){
            // Velocity is set again every frame while the body exists, so the bullet keeps a
            // steady 4 units/s.
            b2body.setLinearVelocity(new Vector2(fireRight ? 4 : -4, 0));
        }

    }

    @Override
    public void setToDestroy(){
        setToDestroy = true;
    }

    public boolean isDestroyed(){
        return destroyed;
    }

}
