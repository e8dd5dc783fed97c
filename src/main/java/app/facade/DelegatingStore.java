/*
 * Implements Store purely by forwarding: each method shown passes its arguments unchanged to the
 * Store held in the delegate field and returns that Store's result as is. The constructors fill
 * that field with a new DefaultStore, and the three-argument schema overload chains to the
 * four-argument one with a fresh LayerTable. Methods named find… return their result directly and
 * let any StoreException or ResourceException from the delegate pass straight through. Methods
 * named observe… hand over a ResponseCallback and return the delegate's Task without wrapping it.
 * Beyond the delegate reference the wrapper holds no state of its own, so behaviour, threading and
 * call-order rules all come from whichever Store the field points to at call time.
 */
package app.facade;

import android.content.Context;

import java.io.IOException;

import callback.ResponseCallback;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;

import model.ArrayTable;
import model.BatchPassRequest;
import model.BatchPassResponse;
import model.BatchRequest;
import model.BatchResponse;
import model.BufferResponse;
import model.BufferTable;
import model.CacheRequest;
import model.CacheResponse;
import model.ChannelRequest;
import model.ChannelTable;
import model.CommandRequest;
import model.CommandResponse;
import model.DrawRequest;
import model.DrawResponse;
import model.EventRequest;
import model.EventResponse;
import model.FenceRequest;
import model.FenceResponse;
import model.FilterRequest;
import model.FilterResponse;
import model.FrameRequest;
import model.FrameResponse;
import model.GpuParams;
import model.HolderRequest;
import model.LayerRequest;
import model.LayerResponse;
import model.LocalRequest;
import model.LocalResponse;
import model.MappingRequest;
import model.MappingResponse;
import model.MaterialRequest;
import model.MaterialTable;
import model.MeshTable;
import model.NodeTable;
import model.ParamsResponse;
import model.PipelineRequest;
import model.PipelineResponse;
import model.PixelRequest;
import model.PixelResponse;
import model.PlanRequest;
import model.PlanResponse;
import model.ProgramRequest;
import model.ProgramResponse;
import model.QueryRequest;
import model.QueryResponse;
import model.ResourceRequest;
import model.ResourceResponse;
import model.SamplerRequest;
import model.SamplerResponse;
import model.ScriptTable;
import model.SessionData;
import model.SessionState;
import model.ShaderRequest;
import model.ShaderResponse;
import model.SlotRequest;
import model.SlotResponse;
import model.SourceRequest;
import model.SourceResponse;
import model.StageRequest;
import model.StageResponse;
import model.StepRequest;
import model.StepResponse;
import model.StorageRequest;
import model.StreamRequest;
import model.StreamResponse;
import model.SurfaceRequest;
import model.SurfaceResponse;
import model.TargetRequest;
import model.TargetResponse;
import model.TextureRequest;
import model.TextureResponse;
import model.TokenRequest;
import model.UniformRequest;
import model.UniformResponse;
import model.ValueRequest;
import model.ValueResponse;
import model.ValueTable;
import model.VertexRequest;
import model.VertexResponse;

import task.Task;

/**
 * Each call reads the delegate field afresh, so assigning a different Store to it redirects all
 * later calls at once. Tasks returned before the swap are the old Store's objects, and the
 * assignment does nothing to them.
 */
public class DelegatingStore implements Store {

    // Delegates all work to Store instance

    public Store delegate;

    /**
     * Builds the backing Store without a schema, handing context, credential provider and table
     * straight to DefaultStore's three-argument constructor. The wrapper keeps neither the context
     * nor the table, so both are reachable only through the delegate afterwards.
     */
    public DelegatingStore(Context context, OSSCredentialProvider imageSource, LayerTable valueTable) {
        // Runs once per construction, so each DelegatingStore gets its own DefaultStore and does
        // not share one with other instances, unless the public field is later reassigned.
        delegate = new DefaultStore(context, imageSource, valueTable);
    }

    /**
     * Schema-aware variant whose arguments reach DefaultStore in the order context, schema,
     * provider, table. Nothing is validated here, so a null schema or table is passed on and its
     * meaning is decided by DefaultStore.
     */
    public DelegatingStore(Context context, String schema, OSSCredentialProvider imageSource,
                           LayerTable table) {
        // Same single assignment as the other constructor; only the DefaultStore overload that is
        // chosen differs.
        delegate = new DefaultStore(context, schema, imageSource, table);
    }

    /**
     * Convenience overload for callers without a table. It chains to the four-argument constructor
     * instead of building DefaultStore itself, so any change to how that constructor sets up the
     * delegate also applies here.
     */
    public DelegatingStore(Context context, String schema, OSSCredentialProvider imageSource) {
        // A new LayerTable is created on every call, so two stores built through this overload
        // never share a table instance.
        this(context, schema, imageSource, new LayerTable());
    }

    @Override
    public String queryString(String identifier, String key, long defaultValue)
            throws StoreException {
        // The default is passed as a long while the result is a String; the wrapper does no
        // conversion, so how the default turns into the returned text is decided entirely by the
        // delegate. Only StoreException is declared, not ResourceException.
        return delegate.queryString(identifier, key, defaultValue);
    }

    /**
     * Pattern for every find… method below: one request goes in and one response comes out. The
     * wrapper adds no caching, null check or retry, so repeating a call with the same key reaches
     * the delegate each time.
     */
    @Override
    public QueryResponse findQuery(
            QueryRequest key
    ) throws StoreException, ResourceException {
        // Any exception from the delegate, checked or unchecked, leaves this method unchanged
        // because there is no try block; callers must catch both declared types.
        return delegate.findQuery(key);
    }

    @Override
    public BatchResponse findBatch(
            BatchRequest key
    ) throws StoreException, ResourceException {
        return delegate.findBatch(key);
    }

    @Override
    public boolean hasPair(
            String identifier, String key
    ) throws StoreException, ResourceException {
        // Takes two strings like hashString, but unlike it, declares both checked exceptions the
        // lookups use.
        return delegate.hasPair(identifier, key);
    }

    @Override
    public FrameResponse findFrame(
            FrameRequest key
    ) throws StoreException, ResourceException {
        return delegate.findFrame(key);
    }

    @Override
    public SlotResponse findSlot(
            SlotRequest key
    ) throws StoreException, ResourceException {
        return delegate.findSlot(key);
    }

    @Override
    public SessionState findSessionState(
            SessionData sessionData
    ) throws StoreException, ResourceException {
        // findMonitor further down takes the same SessionData and returns the same SessionState
        // type, yet the two forward to separate delegate methods, so they cannot stand in for each
        // other here.
        return delegate.findSessionState(sessionData);
    }

    /**
     * Pattern for every observe… method: the listener reference is handed over as is, and the Task
     * the delegate returns is passed back without a wrapper. When and on which thread the callback
     * runs is therefore up to the delegate.
     */
    @Override
    public Task<BatchPassResponse> observeBatchPass(BatchPassRequest key,
            ResponseCallback<BatchPassRequest, BatchPassResponse> listener) {
        // No checked exceptions are declared on the observe… methods, so a failure from the
        // delegate at registration time can only surface as an unchecked exception.
        return delegate.observeBatchPass(key, listener);
    }

    @Override
    public StreamResponse findStream(
            StreamRequest key
    ) throws StoreException, ResourceException {
        return delegate.findStream(key);
    }

    @Override
    public Task<NodeTable> observeMesh(MeshTable key, ResponseCallback<MeshTable, NodeTable> listener) {
        // Uses the same MeshTable key and NodeTable result as findMesh, so a one-shot lookup and
        // an observation of the same key share types.
        return delegate.observeMesh(key, listener);
    }

    @Override
    public SessionState findMonitor(
            SessionData key
    ) throws StoreException, ResourceException {
        return delegate.findMonitor(key);
    }

    @Override
    public SourceResponse findSource(
            SourceRequest key
    ) throws StoreException, ResourceException {
        return delegate.findSource(key);
    }

    @Override
    public Task<StreamResponse> observeSampler(StreamRequest key,
            ResponseCallback<StreamRequest, StreamResponse> listener) {
        return delegate.observeSampler(key, listener);
    }

    @Override
    public ShaderResponse findShader(
            ShaderRequest key
    ) throws StoreException, ResourceException {
        return delegate.findShader(key);
    }

    @Override
    public Task<PipelineResponse> observePipeline(PipelineRequest key,
            ResponseCallback<PipelineRequest, PipelineResponse> listener) {
        return delegate.observePipeline(key, listener);
    }

    @Override
    public UniformResponse findUniform(
            UniformRequest key
    ) throws StoreException, ResourceException {
        return delegate.findUniform(key);
    }

    @Override
    public TextureResponse findTexture(
            TextureRequest key
    ) throws StoreException, ResourceException {
        return delegate.findTexture(key);
    }

    @Override
    public Task<ScriptTable> observeArray(ArrayTable key, ResponseCallback<ArrayTable, ScriptTable> listener) {
        return delegate.observeArray(key, listener);
    }

    @Override
    public Task<SamplerResponse> observeSamplerChanges(SamplerRequest key,
            ResponseCallback<SamplerRequest, SamplerResponse> listener) {
        return delegate.observeSamplerChanges(key, listener);
    }

    /**
     * Synchronous counterpart of observeMesh; the parameter is named mesh but is forwarded like
     * any other key.
     */
    @Override
    public NodeTable findMesh(
            MeshTable mesh
    ) throws StoreException, ResourceException {
        return delegate.findMesh(mesh);
    }

    @Override
    public FilterResponse findFilter(
            FilterRequest query
    ) throws StoreException, ResourceException {
        return delegate.findFilter(query);
    }

    @Override
    public TargetResponse findTarget(
            TargetRequest material
    ) throws StoreException, ResourceException {
        return delegate.findTarget(material);
    }

    @Override
    public Task<SessionState> observeSessionState(SessionData key,
            ResponseCallback<SessionData, SessionState> listener) {
        // Pairs with findSessionState; observeMonitor below has an identical signature shape but
        // reaches a different delegate method.
        return delegate.observeSessionState(key, listener);
    }

    @Override
    public ChannelTable findChannel(ChannelRequest key) throws StoreException, ResourceException {
        // Returns a ChannelTable rather than a Response type; observeChannel uses the same result
        // type.
        return delegate.findChannel(key);
    }

    @Override
    public ResourceResponse findResource(
            ResourceRequest key
    ) throws StoreException, ResourceException {
        return delegate.findResource(key);
    }

    @Override
    public MaterialTable findMaterial(
            MaterialRequest key
    ) throws StoreException, ResourceException {
        return delegate.findMaterial(key);
    }

    @Override
    public Task<DrawResponse> observeDraw(DrawRequest key, ResponseCallback<DrawRequest, DrawResponse> listener) {
        return delegate.observeDraw(key, listener);
    }

    /**
     * The only method here that declares IOException. The wrapper has nothing of its own to
     * release, so closing depends wholly on the delegate, and the wrapper itself stays usable for
     * forwarding afterwards.
     */
    @Override
    public void closeSession(SessionData sessionData) throws IOException {
        delegate.closeSession(sessionData);
    }

    @Override
    public Task<VertexResponse> observeVertex(VertexRequest key,
            ResponseCallback<VertexRequest, VertexResponse> listener) {
        return delegate.observeVertex(key, listener);
    }

    @Override
    public Task<MaterialTable> observeMaterial(MaterialRequest key,
            ResponseCallback<MaterialRequest, MaterialTable> listener) {
        return delegate.observeMaterial(key, listener);
    }

    @Override
    public Task<CommandResponse> observeCommand(CommandRequest key,
            ResponseCallback<CommandRequest, CommandResponse> listener) {
        return delegate.observeCommand(key, listener);
    }

    @Override
    public SurfaceResponse findSurface(
            SurfaceRequest key
    ) throws StoreException, ResourceException {
        return delegate.findSurface(key);
    }

    @Override
    public ScriptTable findArray(
            ArrayTable key
    ) throws StoreException, ResourceException {
        return delegate.findArray(key);
    }

    /**
     * Declares no checked exception, unlike its neighbouring lookups, so any failure from the
     * delegate can reach the caller here only as an unchecked exception.
     */
    @Override
    public String hashString(String identifier, String key) {
        return delegate.hashString(identifier, key);
    }

    @Override
    public Task<EventResponse> observeEvent(EventRequest key, ResponseCallback<EventRequest, EventResponse> listener) {
        return delegate.observeEvent(key, listener);
    }

    @Override
    public Task<FenceResponse> observeFence(FenceRequest key, ResponseCallback<FenceRequest, FenceResponse> listener) {
        return delegate.observeFence(key, listener);
    }

    @Override
    public Task<SourceResponse> observeSource(SourceRequest key,
            ResponseCallback<SourceRequest, SourceResponse> listener) {
        return delegate.observeSource(key, listener);
    }

    @Override
    public PlanResponse findPlan(PlanRequest key) throws StoreException, ResourceException {
        return delegate.findPlan(key);
    }

    @Override
    public CacheResponse findCache(
            CacheRequest key
    ) throws StoreException, ResourceException {
        return delegate.findCache(key);
    }

    @Override
    public StageResponse findStage(
            StageRequest key
    ) throws StoreException, ResourceException {
        return delegate.findStage(key);
    }

    @Override
    public Task<TargetResponse> observeTarget(TargetRequest key,
            ResponseCallback<TargetRequest, TargetResponse> listener) {
        return delegate.observeTarget(key, listener);
    }

    @Override
    public Task<FrameResponse> observeFrame(FrameRequest key, ResponseCallback<FrameRequest, FrameResponse> listener) {
        return delegate.observeFrame(key, listener);
    }

    @Override
    public Task<ProgramResponse> observeProgram(ProgramRequest key,
            ResponseCallback<ProgramRequest, ProgramResponse> listener) {
        return delegate.observeProgram(key, listener);
    }

    @Override
    public Task<ValueResponse> observeValue(ValueRequest key, ResponseCallback<ValueRequest, ValueResponse> listener) {
        return delegate.observeValue(key, listener);
    }

    @Override
    public Task<LayerResponse> observeLayer(LayerRequest key, ResponseCallback<LayerRequest, LayerResponse> listener) {
        return delegate.observeLayer(key, listener);
    }

    @Override
    public Task<StageResponse> observeStage(StageRequest key, ResponseCallback<StageRequest, StageResponse> listener) {
        return delegate.observeStage(key, listener);
    }

    @Override
    public Task<BatchResponse> observeBatch(BatchRequest key, ResponseCallback<BatchRequest, BatchResponse> listener) {
        return delegate.observeBatch(key, listener);
    }

    @Override
    public String tokenString(TokenRequest signature) throws StoreException {
        // Declares only StoreException; a ResourceException cannot be thrown as a checked
        // exception from this path.
        return delegate.tokenString(signature);
    }

    @Override
    public Task<ParamsResponse> observeParams(GpuParams key, ResponseCallback<GpuParams, ParamsResponse> listener) {
        return delegate.observeParams(key, listener);
    }

    @Override
    public FenceResponse findFence(
            FenceRequest key
    ) throws StoreException, ResourceException {
        return delegate.findFence(key);
    }

    @Override
    public ParamsResponse findParams(GpuParams env) throws StoreException, ResourceException {
        // The GpuParams argument is forwarded untouched; observeParams takes the same type as its
        // key.
        return delegate.findParams(env);
    }

    @Override
    public MappingResponse findMapping(
            MappingRequest entity
    ) throws StoreException, ResourceException {
        return delegate.findMapping(entity);
    }

    @Override
    public MaterialTable findStorage(
            StorageRequest data
    ) throws StoreException, ResourceException {
        // Returns a MaterialTable, the same result type as findMaterial, although it takes a
        // StorageRequest; observeStorage follows the same pairing.
        return delegate.findStorage(data);
    }

    @Override
    public PipelineResponse findPipeline(
            PipelineRequest key
    ) throws StoreException, ResourceException {
        return delegate.findPipeline(key);
    }

    @Override
    public Task<QueryResponse> observeQuery(QueryRequest key, ResponseCallback<QueryRequest, QueryResponse> listener) {
        return delegate.observeQuery(key, listener);
    }

    @Override
    public Task<ValueTable> observeHolder(HolderRequest key, ResponseCallback<HolderRequest, ValueTable> listener) {
        return delegate.observeHolder(key, listener);
    }

    @Override
    public Task<CacheResponse> observeCache(CacheRequest key, ResponseCallback<CacheRequest, CacheResponse> listener) {
        return delegate.observeCache(key, listener);
    }

    @Override
    public ValueResponse findValue(
            ValueRequest genericData
    ) throws StoreException, ResourceException {
        // Pairs with observeValue, which uses the same ValueRequest key and ValueResponse result.
        return delegate.findValue(genericData);
    }

    @Override
    public LocalResponse findLocal(LocalRequest data) throws StoreException, ResourceException {
        return delegate.findLocal(data);
    }

    /**
     * Hands the OSSCredentialProvider to the delegate only. The wrapper keeps no copy of it, nor of the one
     * given to the constructor.
     */
    @Override
    public void configure(OSSCredentialProvider imageSource) {
        // Because the provider is not kept here, replacing the delegate field after this call
        // leaves the new Store without it unless configure is called again.
        delegate.configure(imageSource);
    }

    @Override
    public BatchPassResponse findBatchPass(BatchPassRequest key) throws StoreException, ResourceException {
        return delegate.findBatchPass(key);
    }

    @Override
    public Task<MappingResponse> observeMapping(MappingRequest key,
            ResponseCallback<MappingRequest, MappingResponse> listener) {
        return delegate.observeMapping(key, listener);
    }

    @Override
    public Task<ShaderResponse> observeShader(ShaderRequest key,
            ResponseCallback<ShaderRequest, ShaderResponse> listener) {
        return delegate.observeShader(key, listener);
    }

    @Override
    public Task<BufferResponse> observeBuffer(BufferTable key, ResponseCallback<BufferTable, BufferResponse> listener) {
        // Keyed by BufferTable rather than a Request type, matching findBuffer.
        return delegate.observeBuffer(key, listener);
    }

    @Override
    public Task<LocalResponse> observeLocal(LocalRequest key, ResponseCallback<LocalRequest, LocalResponse> listener) {
        return delegate.observeLocal(key, listener);
    }

    @Override
    public Task<SurfaceResponse> observeSurface(SurfaceRequest key,
            ResponseCallback<SurfaceRequest, SurfaceResponse> listener) {
        return delegate.observeSurface(key, listener);
    }

    @Override
    public ValueTable findHolder(HolderRequest data) throws StoreException, ResourceException {
        // HolderRequest maps to a ValueTable result, the same pairing that observeHolder uses.
        return delegate.findHolder(data);
    }

    @Override
    public DrawResponse findDraw(
            DrawRequest criteria
    ) throws StoreException, ResourceException {
        return delegate.findDraw(criteria);
    }

    @Override
    public Task<TextureResponse> observeTexture(TextureRequest key,
            ResponseCallback<TextureRequest, TextureResponse> listener) {
        return delegate.observeTexture(key, listener);
    }

    @Override
    public Task<SlotResponse> observeSlot(SlotRequest key, ResponseCallback<SlotRequest, SlotResponse> listener) {
        return delegate.observeSlot(key, listener);
    }

    @Override
    public LayerResponse findLayer(LayerRequest key) throws StoreException, ResourceException {
        // Pairs with observeLayer through LayerRequest and LayerResponse; the LayerTable given to
        // the constructors is a separate type and is not used here.
        return delegate.findLayer(key);
    }

    @Override
    public VertexResponse findVertex(
            VertexRequest key
    ) throws StoreException, ResourceException {
        return delegate.findVertex(key);
    }

    @Override
    public Task<StepResponse> observeStep(StepRequest key, ResponseCallback<StepRequest, StepResponse> listener) {
        return delegate.observeStep(key, listener);
    }

    @Override
    public CommandResponse findCommand(
            CommandRequest key
    ) throws StoreException, ResourceException {
        return delegate.findCommand(key);
    }

    @Override
    public Task<SessionState> observeMonitor(SessionData key, ResponseCallback<SessionData, SessionState> listener) {
        return delegate.observeMonitor(key, listener);
    }

    @Override
    public Task<UniformResponse> observeUniform(UniformRequest key,
            ResponseCallback<UniformRequest, UniformResponse> listener) {
        return delegate.observeUniform(key, listener);
    }

    @Override
    public EventResponse findEvent(
            EventRequest key
    ) throws StoreException, ResourceException {
        return delegate.findEvent(key);
    }

    @Override
    public Task<MaterialTable> observeStorage(StorageRequest key,
            ResponseCallback<StorageRequest, MaterialTable> listener) {
        // Keyed by StorageRequest but reports MaterialTable values, consistent with findStorage.
        return delegate.observeStorage(key, listener);
    }

    @Override
    public ProgramResponse findProgram(
            ProgramRequest key
    ) throws StoreException, ResourceException {
        return delegate.findProgram(key);
    }

    @Override
    public Task<PlanResponse> observePlan(PlanRequest key, ResponseCallback<PlanRequest, PlanResponse> listener) {
        return delegate.observePlan(key, listener);
    }

    @Override
    public PixelResponse findPixel(
            PixelRequest key
    ) throws StoreException, ResourceException {
        return delegate.findPixel(key);
    }

    @Override
    public Task<ResourceResponse> observeResource(ResourceRequest key,
            ResponseCallback<ResourceRequest, ResourceResponse> listener) {
        return delegate.observeResource(key, listener);
    }

    @Override
    public BufferResponse findBuffer(BufferTable key) throws StoreException, ResourceException {
        // The key is passed by reference, so any later change the caller makes to it is visible to
        // the delegate only if the delegate keeps the object.
        return delegate.findBuffer(key);
    }

    @Override
    public StepResponse findStep(
            StepRequest key
    ) throws StoreException, ResourceException {
        return delegate.findStep(key);
    }

    @Override
    public SamplerResponse findSampler(
            SamplerRequest key
    ) throws StoreException, ResourceException {
        return delegate.findSampler(key);
    }

    @Override
    public Task<ChannelTable> observeChannel(ChannelRequest key,
            ResponseCallback<ChannelRequest, ChannelTable> listener) {
        return delegate.observeChannel(key, listener);
    }

    @Override
    public Task<PixelResponse> observePixel(PixelRequest key, ResponseCallback<PixelRequest, PixelResponse> listener) {
        return delegate.observePixel(key, listener);
    }

    @Override
    public Task<FilterResponse> observeFilter(FilterRequest key,
            ResponseCallback<FilterRequest, FilterResponse> listener) {
        // Like every method in this class, it throws NullPointerException if the delegate field
        // has been set to null, since no guard comes before the call.
        return delegate.observeFilter(key, listener);
    }
}
