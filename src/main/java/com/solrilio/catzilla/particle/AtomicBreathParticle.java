/*
 * A client-side particle whose size and lighting are fixed by the nested provider that builds it.
 * Each of the three providers keeps the SpriteSet it was constructed with. When asked for a
 * particle through m_6966_, a provider passes that set, its own scale and a brightness flag to the
 * constructor: 1.2 normal, 2.4 normal, or 2.4 full-bright. The particle stores the sprites so
 * m_5989_ can hand them to m_108339_ again. m_6355_ reads the flag to choose between a constant
 * light value and the inherited result.
 */
package com.solrilio.catzilla.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AtomicBreathParticle extends TextureSheetParticle
{
    /**
     * Kept so that m_5989_ can reuse the same set after construction, not only the constructor.
     */
    private final SpriteSet sprites;
	/**
	 * Fixed for the particle's whole life; of the three providers, only LargeFullBrightProvider
	 * passes true.
	 */
	private final boolean fullBright;
    
    public AtomicBreathParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, float scale, SpriteSet sprites, boolean fullBright)
    {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
        // Writes the caller's speeds into these fields after the super constructor, so the values
        // passed in are what the fields hold once construction ends.
        this.f_107215_ = pXSpeed;
        this.f_107216_ = pYSpeed;
        this.f_107217_ = pZSpeed;
        this.f_107663_ = scale;
        // Every instance gets 40 here, whichever provider created it.
        this.f_107225_ = 40;
		this.sprites = sprites;
		this.fullBright = fullBright;
		// Running this in the constructor as well means m_108339_ has been applied before the
		// first m_5989_ call.
		this.m_108339_(sprites);
    }
    
    @Override
    public void m_5989_()
    {
        super.m_5989_();
        // Comes after the inherited m_5989_, so it works from whatever state that call leaves
        // behind.
        this.m_108339_(sprites);
    }
    
    @Override
    public ParticleRenderType m_7556_()
    {
        return ParticleRenderType.f_107432_;
    }
    
    @Override
    protected int m_6355_(float pPartialTick) 
    {
    	// When the flag is set, the same constant comes back for every pPartialTick; otherwise the
    	// inherited calculation decides.
    	if(this.fullBright)
    	{
    		return 15728880;
    	}
    	return super.m_6355_(pPartialTick);
    }
    
    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType>
    {
        private final SpriteSet sprites;
        
        public Provider(SpriteSet sprites)
        {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed)
        {
            // The base size; LargeProvider doubles it to 2.4 with the same sprites and lighting.
            return new AtomicBreathParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, 1.2F, sprites, false);
        }
    }
    
    @OnlyIn(Dist.CLIENT)
    public static class LargeProvider implements ParticleProvider<SimpleParticleType>
    {
        private final SpriteSet sprites;
        
        public LargeProvider(SpriteSet sprites)
        {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed)
        {
            return new AtomicBreathParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, 2.4F, sprites, false);
        }
    }
    
    @OnlyIn(Dist.CLIENT)
    public static class LargeFullBrightProvider implements ParticleProvider<SimpleParticleType>
    {
        private final SpriteSet sprites;
        
        public LargeFullBrightProvider(SpriteSet sprites)
        {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed)
        {
            // Same scale as LargeProvider; the only difference is the true flag, which makes
            // m_6355_ return the constant.
            return new AtomicBreathParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, 2.4F, sprites, true);
        }
    }
}
